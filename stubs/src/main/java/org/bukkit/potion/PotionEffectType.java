// Stand-in for the Bukkit server API: only the members StopBrewing calls.
package org.bukkit.potion;

/** The effects that potions carry. */
public enum PotionEffectType {
    SPEED, SLOW, HEAL, HARM, JUMP, REGENERATION, INCREASE_DAMAGE, FIRE_RESISTANCE, WATER_BREATHING,
    INVISIBILITY, NIGHT_VISION, WEAKNESS, POISON, LUCK;

    /** The effect of that name, in any case; null when there is none. */
    public static PotionEffectType getByName(String name) {
        for (PotionEffectType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
