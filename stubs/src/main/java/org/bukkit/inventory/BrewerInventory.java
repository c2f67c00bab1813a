// Stand-in for the Bukkit server API: only the members StopBrewing calls.
package org.bukkit.inventory;

/** A brewing stand's five slots: three bottles, the ingredient and the fuel. */
public class BrewerInventory {

    private ItemStack[] contents;

    public BrewerInventory(ItemStack[] contents) {
        this.contents = contents.clone();
    }

    public ItemStack[] getContents() {
        return contents.clone();
    }

    public void setContents(ItemStack[] items) {
        contents = items.clone();
    }
}
