package com.welvinia.stopbrewing;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.craftbukkit.ConsoleServer;
import org.bukkit.craftbukkit.v1_12_R1.ModernServer;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.io.TempDir;

/** Starts the stand-in server and loads the plug-in from its build output, as the server loads a jar. */
abstract class StandInTest {

    @TempDir
    File plugins;
    final ByteArrayOutputStream console = new ByteArrayOutputStream();
    ConsoleServer server;
    JavaPlugin plugin;

    ConsoleServer createServer(PrintStream out) {
        return new ModernServer(plugins, out);
    }

    /** Starts with this config.yml in the data folder, or with the plug-in's own when null. */
    void start(String config) throws Exception {
        if (config != null) {
            write(config);
        }
        server = createServer(new PrintStream(console, true));
        plugin = server.load(new File("target/classes"));
    }

    void write(String config) throws IOException {
        File file = new File(plugins, "StopBrewing/config.yml");
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), config);
    }

    /** What the console shows for a line typed at it. */
    String type(String line) {
        console.reset();
        server.dispatchCommand(server, line);
        return console.toString();
    }
}
