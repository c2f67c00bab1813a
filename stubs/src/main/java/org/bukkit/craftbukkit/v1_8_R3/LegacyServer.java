// Stand-in for a Bukkit server of version 1.8 (package v1_8_R3): every potion is a POTION item whose
// data value holds its type in the low four bits, 0x20 when it is level II and 0x4000 when it is a splash potion.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;
import java.io.PrintStream;

import org.bukkit.Material;
import org.bukkit.craftbukkit.ConsoleServer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionType;

public class LegacyServer extends ConsoleServer {

    public LegacyServer(File pluginsFolder, PrintStream out) {
        super(pluginsFolder, out);
    }

    /** There are no lingering potions before 1.9: a lingering bottle is made a splash one. */
    @Override
    protected ItemStack potion(Material kind, PotionType type, boolean strong) {
        ItemStack item = new ItemStack(Material.POTION, 1);
        item.setDurability((short) (type.getDamageValue() | (kind == Material.POTION ? 0 : 0x4000) | (strong ? 0x20 : 0)));
        return item;
    }
}
