// Stand-in for the Bukkit server API: only the members StopBrewing calls.
package org.bukkit.inventory.meta;

import org.bukkit.potion.PotionData;

public class PotionMeta {

    private PotionData data;

    public PotionMeta(PotionData data) {
        this.data = data;
    }

    public PotionData getBasePotionData() {
        return data;
    }

    public void setBasePotionData(PotionData data) {
        this.data = data;
    }
}
