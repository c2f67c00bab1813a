// Stand-in for the Bukkit server API: only the members StopBrewing calls.
package org.bukkit.potion;

public class PotionData {

    private final PotionType type;
    private final boolean upgraded;

    public PotionData(PotionType type) {
        this(type, false, false);
    }

    /** A longer (extended) potion isn't told apart here: nothing reads it. */
    public PotionData(PotionType type, boolean extended, boolean upgraded) {
        this.type = type;
        this.upgraded = upgraded;
    }

    public PotionType getType() {
        return type;
    }

    /** Whether the potion is at level II. */
    public boolean isUpgraded() {
        return upgraded;
    }
}
