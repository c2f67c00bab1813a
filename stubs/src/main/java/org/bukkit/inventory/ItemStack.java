// Stand-in for the Bukkit server API: only the members StopBrewing calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;

public class ItemStack {

    private final Material type;
    private final int amount;
    private short durability;
    private PotionData potionData;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    /** The data value, which holds a potion's kind on servers before 1.9. */
    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    /** A copy of a potion's meta; other items have none here. */
    public PotionMeta getItemMeta() {
        return type.name().endsWith("POTION") ? new PotionMeta(potionData) : null;
    }

    public void setItemMeta(PotionMeta meta) {
        potionData = meta.getBasePotionData();
    }

    @Override
    public String toString() {
        return amount + " " + type + (potionData == null ? "" : " " + potionData.getType() + (potionData.isUpgraded() ? " II" : ""))
                + (durability == 0 ? "" : ":" + durability);
    }
}
