// Stand-in for the Bukkit server API: only the members StopBrewing calls.
package org.bukkit.potion;

/** The game's potions: their effect and their data value before 1.9. */
public enum PotionType {
    WATER(null, 0),
    MUNDANE(null, 0),
    THICK(null, 0),
    AWKWARD(null, 0),
    NIGHT_VISION(PotionEffectType.NIGHT_VISION, 6),
    INVISIBILITY(PotionEffectType.INVISIBILITY, 14),
    JUMP(PotionEffectType.JUMP, 11),
    FIRE_RESISTANCE(PotionEffectType.FIRE_RESISTANCE, 3),
    SPEED(PotionEffectType.SPEED, 2),
    SLOWNESS(PotionEffectType.SLOW, 10),
    WATER_BREATHING(PotionEffectType.WATER_BREATHING, 13),
    INSTANT_HEAL(PotionEffectType.HEAL, 5),
    INSTANT_DAMAGE(PotionEffectType.HARM, 12),
    POISON(PotionEffectType.POISON, 4),
    REGEN(PotionEffectType.REGENERATION, 1),
    STRENGTH(PotionEffectType.INCREASE_DAMAGE, 9),
    WEAKNESS(PotionEffectType.WEAKNESS, 8),
    LUCK(PotionEffectType.LUCK, 0);

    private final PotionEffectType effectType;
    private final int damageValue;

    PotionType(PotionEffectType effectType, int damageValue) {
        this.effectType = effectType;
        this.damageValue = damageValue;
    }

    public PotionEffectType getEffectType() {
        return effectType;
    }

    public int getDamageValue() {
        return damageValue;
    }
}
