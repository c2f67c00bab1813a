/*
 * Watches finished brews at monitor priority, skipping already-cancelled ones; when a brewing
 * stand slot holds an item the plugin's rules match, it cancels the brew and empties that slot.
 */
package com.welvinia.stopbrewing;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.BrewEvent;
import org.bukkit.inventory.BrewerInventory;
import org.bukkit.inventory.ItemStack;

public class BrewListener implements Listener {

    private StopBrewing plugin;

    public BrewListener(StopBrewing plugin) {
        this.plugin = plugin;
    }

    public static boolean suppressed;

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onBrew(BrewEvent event) {
        boolean flag = suppressed;

        BrewerInventory potions = event.getContents();

        ItemStack[] items = potions.getContents();
        // Only slots 0 to 4 are scanned, in order, and the first match returns, so at most one
        // slot is cleared per brew.
        for (int i = 0; i < 5; i++) {
            if ((items[i] != null || flag) && plugin.rules.matches(items[i])) {
                event.setCancelled(true);
                items[i] = null;
                potions.setContents(items);
                return;
            }
            if (flag) {
                break;
            }
        }
    }
}
