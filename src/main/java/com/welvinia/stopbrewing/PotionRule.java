/*
 * Holds one rule: the effect, potion variant and level it matches.
 */
package com.welvinia.stopbrewing;

import org.bukkit.potion.PotionEffectType;

class PotionRule {
    PotionEffectType effectType;
    PotionVariant mode;
    int level;
}
