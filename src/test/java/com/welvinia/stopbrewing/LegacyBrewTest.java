/*
 * Runs the plug-in on LegacyServer, a 1.8 server whose potions carry type, level II and splash in
 * data values. Checks brewing there and LegacyPotionItemProvider's encoding.
 */
package com.welvinia.stopbrewing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.PrintStream;

import com.welvinia.stopbrewing.version.ServerVersion;

import org.bukkit.Material;
import org.bukkit.craftbukkit.ConsoleServer;
import org.bukkit.craftbukkit.v1_8_R3.LegacyServer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class LegacyBrewTest extends StandInTest {

    /**
     * Swapping the server class is enough, since StandInTest's start builds the server through
     * this method.
     */
    @Override
    ConsoleServer createServer(PrintStream out) {
        return new LegacyServer(plugins, out);
    }

    @Test
    void brewOnAPre19ServerIsStoppedThroughDataValues() throws Exception {
        start(null);
        assertFalse(ServerVersion.isCurrentAtLeast(1, 9));

        String shown = type("brew AWKWARD SPEED");
        // The plug-in's own config still blocks speed here, emptying slot 1.
        assertTrue(shown.contains("Brew cancelled: true") && shown.contains("slot 1: empty"), shown);

        // a level I regeneration potion (data value 1) passes the level 2 rule
        shown = type("brew AWKWARD REGEN");
        assertTrue(shown.contains("Brew cancelled: false") && shown.contains("slot 1: 1 POTION:1"), shown);
    }

    @Test
    void dataValueCarriesEffectSplashAndLevel() throws Exception {
        start(null);
        LegacyPotionItemProvider provider = new LegacyPotionItemProvider();

        // A lingering request becomes splash: POISON's data value 4 OR 0x4000 gives 0x4004, and
        // without the 0x20 bit its level is 1.
        ItemStack poison = provider.createPotion("POISON", PotionVariant.LINGERING);
        assertEquals(0x4004, poison.getDurability());
        assertEquals(PotionEffectType.POISON, provider.getPotionEffect(poison));
        assertEquals(1, provider.getPotionLevel(poison));

        ItemStack regenII = provider.createPotion("REGEN", PotionVariant.NORMAL);
        regenII.setDurability((short) (regenII.getDurability() | 0x20));
        assertEquals(2, provider.getPotionLevel(regenII));
        assertTrue(((StopBrewing) plugin).rules.matches(regenII));

        // Water has no effect bits, and a non-potion item has neither effect nor level.
        assertNull(provider.getPotionEffect(provider.createPotion("WATER", PotionVariant.NORMAL)));
        ItemStack wart = new ItemStack(Material.NETHER_WART, 1);
        assertNull(provider.getPotionEffect(wart));
        assertEquals(0, provider.getPotionLevel(wart));
    }
}
