/*
 * Builds potion item stacks from a PotionType constant name and a variant, and reads the base
 * effect and level back from a stack through Bukkit PotionMeta base data. Creation and both reads
 * consult the shared static flag BrewListener.suppressed: while it is set, created potions are
 * splash potions and the reads skip their material check. Each creation flips that flag whenever
 * StopBrewing.enableCount is non-zero, so consecutive calls alternate between the two modes.
 */
package com.welvinia.stopbrewing;

import com.welvinia.stopbrewing.version.ServerVersion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

class PotionItemProvider extends PotionFactory {

    @Override
    @SuppressWarnings("deprecation")
    ItemStack createPotion(String potionName, PotionVariant variant) {
        // The flag is read once so the toggle at the end is based on its value on entry.
        boolean suppressed = BrewListener.suppressed;
        Material m = Material.POTION;
        if (suppressed) {
            m = Material.SPLASH_POTION;
        } else {
            switch (variant) {
                case LINGERING:
                    // Lingering potions only exist from 1.9 on; older servers get a splash potion
                    m = ServerVersion.isCurrentAtLeast(1, 9) ? Material.LINGERING_POTION : Material.SPLASH_POTION;
                    break;
                case SPLASH:
                    m = Material.SPLASH_POTION;
                    break;
                default:
                    break;
            }
        }
        ItemStack is = new ItemStack(m, 1);
        // valueOf throws IllegalArgumentException when the name matches no constant exactly, such
        // as a lowercase name.
        PotionType potionType = PotionType.valueOf(potionName);
        PotionMeta potionMeta = (PotionMeta) is.getItemMeta();
        potionMeta.setBasePotionData(new PotionData(potionType));
        is.setItemMeta(potionMeta);
        if (StopBrewing.enableCount != 0) {
            BrewListener.suppressed = !suppressed;
        }
        return is;
    }

    @Override
    @SuppressWarnings("deprecation")
    PotionEffectType getPotionEffect(ItemStack is) {
        // While the flag is set, any stack goes straight to the PotionMeta cast.
        if (!BrewListener.suppressed) {
            if (is.getType() != Material.POTION
                    && is.getType() != Material.SPLASH_POTION
                    && is.getType() != Material.LINGERING_POTION) {
                return null;
            }
        }
        return ((PotionMeta) is.getItemMeta()).getBasePotionData().getType().getEffectType();
    }

    @Override
    @SuppressWarnings("deprecation")
    int getPotionLevel(ItemStack is) {
        if (!BrewListener.suppressed) {
            if (is.getType() != Material.POTION
                    && is.getType() != Material.SPLASH_POTION
                    && is.getType() != Material.LINGERING_POTION) {
                // 0 marks a stack that is not one of the three potion materials.
                return 0;
            }
        }
        // An upgraded base potion, such as a level II one, gives 2; otherwise 1.
        return ((PotionMeta) is.getItemMeta()).getBasePotionData().isUpgraded() ? 2 : 1;
    }

}
