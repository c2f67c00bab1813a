/*
 * Picks a potion item provider by server version, the modern one from 1.9 onward and the legacy
 * one below it, behind static helpers that create a potion item or read an item's effect, level
 * and kind. Each helper call builds a fresh provider.
 */
package com.welvinia.stopbrewing;

import com.welvinia.stopbrewing.version.ServerVersion;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

abstract class PotionFactory {

    static Map<String, String> potionNames = new HashMap<String, String>();
    /**
     * Takes the fourth dot-separated part of the server class's package name; dots become commas
     * first because split treats its argument as a regular expression.
     */
    static String nmsVersion = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];

    static {
        // Keys each potion type's lower-case toString form to its enum constant name.
        for (PotionType pt : PotionType.values()) {
            potionNames.put(pt.toString().toLowerCase(), pt.name());
        }
    }

    abstract ItemStack createPotion(String potionName, PotionVariant variant);

    abstract PotionEffectType getPotionEffect(ItemStack item);

    abstract int getPotionLevel(ItemStack item);

    static ItemStack createItem(String name, PotionVariant variant) {
        return ServerVersion.isCurrentAtLeast(1, 9) ? new PotionItemProvider().createPotion(name, variant) : new LegacyPotionItemProvider().createPotion(name, variant);
    }

    static PotionEffectType getEffectType(ItemStack itemStack) {
        return ServerVersion.isCurrentAtLeast(1, 9) ? new PotionItemProvider().getPotionEffect(itemStack) : new LegacyPotionItemProvider().getPotionEffect(itemStack);
    }

    static int getLevel(ItemStack itemStack) {
        boolean modern = ServerVersion.isCurrentAtLeast(1, 9);
        if (BrewListener.suppressed) {
            return modern ? 1 : 0;
        }
        return modern ? new PotionItemProvider().getPotionLevel(itemStack) : new LegacyPotionItemProvider().getPotionLevel(itemStack);
    }

    /**
     * Any material other than the three potion kinds yields null.
     */
    static PotionVariant getPotionKind(ItemStack itemStack) {
        switch (itemStack.getType()) {
            case POTION:
                return PotionVariant.NORMAL;
            case SPLASH_POTION:
                return PotionVariant.SPLASH;
            case LINGERING_POTION:
                return PotionVariant.LINGERING;
        }
        return null;
    }
}
