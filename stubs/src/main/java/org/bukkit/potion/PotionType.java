// Stand-in for the Bukkit server API: only the members StopBrewing calls.
package org.bukkit.potion;

/** The game's potions: their effect, their data value before 1.9, and the highest level they brew to. */
public enum PotionType {
    WATER(null, 0, 1),
    MUNDANE(null, 0, 1),
    THICK(null, 0, 1),
    AWKWARD(null, 0, 1),
    NIGHT_VISION(PotionEffectType.NIGHT_VISION, 6, 1),
    INVISIBILITY(PotionEffectType.INVISIBILITY, 14, 1),
    JUMP(PotionEffectType.JUMP, 11, 2),
    FIRE_RESISTANCE(PotionEffectType.FIRE_RESISTANCE, 3, 1),
    SPEED(PotionEffectType.SPEED, 2, 2),
    SLOWNESS(PotionEffectType.SLOW, 10, 1),
    WATER_BREATHING(PotionEffectType.WATER_BREATHING, 13, 1),
    INSTANT_HEAL(PotionEffectType.HEAL, 5, 2),
    INSTANT_DAMAGE(PotionEffectType.HARM, 12, 2),
    POISON(PotionEffectType.POISON, 4, 2),
    REGEN(PotionEffectType.REGENERATION, 1, 2),
    STRENGTH(PotionEffectType.INCREASE_DAMAGE, 9, 2),
    WEAKNESS(PotionEffectType.WEAKNESS, 8, 1),
    LUCK(PotionEffectType.LUCK, 0, 1);

    private final PotionEffectType effectType;
    private final int damageValue;
    private final int maxLevel;

    PotionType(PotionEffectType effectType, int damageValue, int maxLevel) {
        this.effectType = effectType;
        this.damageValue = damageValue;
        this.maxLevel = maxLevel;
    }

    public PotionEffectType getEffectType() {
        return effectType;
    }

    public int getDamageValue() {
        return damageValue;
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}
