// Stand-in for a Bukkit server of version 1.12 (package v1_12_R1): a potion keeps its type in its PotionMeta.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.File;
import java.io.PrintStream;

import org.bukkit.Material;
import org.bukkit.craftbukkit.ConsoleServer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionType;

public class ModernServer extends ConsoleServer {

    public ModernServer(File pluginsFolder, PrintStream out) {
        super(pluginsFolder, out);
    }

    @Override
    protected ItemStack potion(Material kind, PotionType type, boolean strong) {
        ItemStack item = new ItemStack(kind, 1);
        PotionMeta meta = item.getItemMeta();
        meta.setBasePotionData(new PotionData(type, false, strong));
        item.setItemMeta(meta);
        return item;
    }
}
