// Stand-in for the Bukkit server API: only the members StopBrewing calls.
package org.bukkit.event.inventory;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.BrewerInventory;

public class BrewEvent extends Event implements Cancellable {

    private final BrewerInventory contents;
    private boolean cancelled;

    /**
     * Takes only the inventory; Bukkit's also takes the stand's block.
     */
    public BrewEvent(BrewerInventory contents) {
        this.contents = contents;
    }

    public BrewerInventory getContents() {
        return contents;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
