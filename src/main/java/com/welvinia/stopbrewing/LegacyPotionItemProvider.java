package com.welvinia.stopbrewing;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

// Before 1.9 every potion is a Material.POTION whose data value carries it:
// the low four bits the potion type's data value, 0x20 level II, 0x4000 splash.
class LegacyPotionItemProvider extends PotionFactory {

    @Override
    @SuppressWarnings("deprecation")
    ItemStack createPotion(String potionName, PotionVariant variant) {
        int data = PotionType.valueOf(potionName).getDamageValue();
        // No lingering potions before 1.9: a lingering variant becomes a splash potion
        if (variant == PotionVariant.SPLASH || variant == PotionVariant.LINGERING) {
            data |= 0x4000;
        }
        ItemStack is = new ItemStack(Material.POTION, 1);
        is.setDurability((short) data);
        return is;
    }

    @Override
    @SuppressWarnings("deprecation")
    PotionEffectType getPotionEffect(ItemStack is) {
        int data = is.getDurability() & 0xF;
        if (is.getType() != Material.POTION || data == 0) {
            return null;
        }
        for (PotionType pt : PotionType.values()) {
            if (pt.getDamageValue() == data) {
                return pt.getEffectType();
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("deprecation")
    int getPotionLevel(ItemStack is) {
        if (is.getType() != Material.POTION) {
            return 0;
        }
        return (is.getDurability() & 0x20) != 0 ? 2 : 1;
    }
}
