// Stand-in for a Minecraft server with the Bukkit API: it loads plug-in jars from a plugins folder,
// runs their commands from console lines and fires brew events, and does nothing else of a game server.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_12_R1.ModernServer;
import org.bukkit.craftbukkit.v1_8_R3.LegacyServer;
import org.bukkit.event.inventory.BrewEvent;
import org.bukkit.inventory.BrewerInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionType;

/** The server, which is its own console sender; its subclass's package names the server version. */
public abstract class ConsoleServer implements Server, ConsoleCommandSender {

    private final PluginManager pluginManager = new PluginManager();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final File pluginsFolder;
    private final PrintStream out;

    protected ConsoleServer(File pluginsFolder, PrintStream out) {
        this.pluginsFolder = pluginsFolder;
        this.out = out;
        Logger root = Logger.getLogger("");
        for (Handler handler : root.getHandlers()) {
            root.removeHandler(handler);
        }
        root.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                out.println("[" + record.getLevel() + "] " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        Bukkit.setServer(this);
    }

    /** Starts the 1.12 server, or the 1.8 one when the first argument is "legacy", on ./plugins. */
    public static void main(String[] args) throws Exception {
        File folder = new File("plugins");
        ConsoleServer server = args.length > 0 && args[0].equals("legacy")
                ? new LegacyServer(folder, System.out) : new ModernServer(folder, System.out);
        File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.load(jar);
        }
        server.run(new BufferedReader(new InputStreamReader(System.in)));
    }

    /** The bottle that a brew line names, made as this server version makes potions. */
    protected abstract ItemStack potion(Material kind, PotionType type, boolean strong);

    /** Loads a plug-in jar (or class folder) by its plugin.yml and enables it, its data folder plugins/NAME. */
    public JavaPlugin load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        PluginDescriptionFile description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new PluginDescriptionFile(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader)
                .getDeclaredConstructor().newInstance();
        plugin.initialize(this, description, new File(pluginsFolder, description.getName()), loader);
        plugins.add(plugin);
        plugin.onEnable();
        return plugin;
    }

    /** Runs console lines until "stop" or the end of input, then disables the plug-ins. */
    public void run(BufferedReader console) throws IOException {
        for (String line = console.readLine(); line != null && !line.trim().equals("stop"); line = console.readLine()) {
            try {
                dispatchCommand(this, line);
            } catch (RuntimeException e) {
                e.printStackTrace(out);
            }
        }
        stop();
    }

    /** Runs a line for a sender: "brew" and its bottles, or a plug-in's command with its arguments. */
    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if (words[0].isEmpty()) {
            return;
        }
        if (words[0].equals("brew")) {
            brew(args);
            return;
        }
        for (JavaPlugin plugin : plugins) {
            PluginCommand command = plugin.getCommand(words[0]);
            if (command != null) {
                command.execute(sender, words[0], args);
                return;
            }
        }
        out.println("Unknown command: " + words[0]);
    }

    /**
     * Fills a brewing stand with bottles (a potion type, optionally "splash:" or "lingering:" before it,
     * and "strong:" before that for level II),
     * a nether wart and blaze powder, fires its BrewEvent and prints the outcome and the slots.
     */
    public BrewEvent brew(String... bottles) {
        ItemStack[] slots = new ItemStack[5];
        for (int i = 0; i < bottles.length; i++) {
            String bottle = bottles[i].toUpperCase();
            boolean strong = bottle.startsWith("STRONG:");
            String[] parts = bottle.substring(strong ? 7 : 0).split(":");
            Material kind = parts.length == 1 ? Material.POTION : Material.valueOf(parts[0] + "_POTION");
            slots[i] = potion(kind, PotionType.valueOf(parts[parts.length - 1]), strong);
        }
        slots[3] = new ItemStack(Material.NETHER_WART, 1);
        slots[4] = new ItemStack(Material.BLAZE_POWDER, 1);
        BrewEvent event = new BrewEvent(new BrewerInventory(slots));
        pluginManager.callEvent(event);
        out.println("Brew cancelled: " + event.isCancelled());
        ItemStack[] after = event.getContents().getContents();
        for (int i = 0; i < after.length; i++) {
            out.println("  slot " + i + ": " + (after[i] == null ? "empty" : after[i]));
        }
        return event;
    }

    public void stop() {
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
        plugins.clear();
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public void sendMessage(String message) {
        out.println(message);
    }

    @Override
    public boolean isOp() {
        return true;
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }
}
