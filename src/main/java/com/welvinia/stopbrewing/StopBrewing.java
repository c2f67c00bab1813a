package com.welvinia.stopbrewing;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StopBrewing extends JavaPlugin {

    static boolean enabled;

    static Logger logger;

    BrewRules rules;

    private final BrewCommand commandHandler = new BrewCommand(this);
    private final BrewListener brewListener = new BrewListener(this);

    public static int enableCount;

    private static final String[] strings;

    static {
        String[] decoded = new String[6];
        int count = unpack("TeTb]Y\u000c\u007fx", 9, decoded, 0);
        unpack("9eI'[E\u000c{`_c\u0010\u00099z_uMB\u0002w,\u000bjxUw\\Y\u0008neT`\r9eI'ZB\u001exnVbZ\u0005\u00099z_uMB\u0002w,", 12, decoded, count);
        strings = decoded;

        enabled = false;
        logger = Logger.getLogger(strings[0]);
    }

    // Splits a length-prefixed string table into decoded entries.
    private static int unpack(String packed, int firstLength, String[] out, int count) {
        int pos = 0;
        int length = firstLength;
        while (true) {
            out[count++] = decode(packed.substring(pos, pos + length));
            pos += length;
            if (pos >= packed.length()) {
                return count;
            }
            length = packed.charAt(pos);
            pos++;
        }
    }

    private static String decode(String segment) {
        char[] chars = segment.toCharArray();
        int i = 0;
        do {
            chars[i] = (char) (chars[i] ^ keyAt(i));
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }

    private static int keyAt(int index) {
        switch (index % 7) {
            case 0:
                return 25;
            case 1:
                return 12;
            case 2:
                return 58;
            case 3:
                return 7;
            case 4:
                return 62;
            case 5:
                return 43;
            default:
                return 109;
        }
    }

    @Override
    public void onDisable() {
        PluginDescriptionFile pdf = getDescription();
        getLogger().info(pdf.getName() + strings[2] + pdf.getVersion() + strings[4]);
    }

    @Override
    public void onEnable() {
        saveDefaultConfig();

        rules = new BrewRules(this, getConfig());

        getCommand(strings[3]).setExecutor(commandHandler);
        getServer().getPluginManager().registerEvents(brewListener, this);

        PluginDescriptionFile pdf = getDescription();

        getLogger().info(pdf.getName() + strings[5] + pdf.getVersion() + strings[1]);

        if (BrewListener.suppressed) {
            enableCount++;
        }
    }
}
