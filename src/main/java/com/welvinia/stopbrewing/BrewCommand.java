package com.welvinia.stopbrewing;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permissible;

public class BrewCommand implements CommandExecutor {

    private StopBrewing plugin;

    private static final String[] strings;

    static {
        String[] decoded = new String[16];
        int count = unpack("s\u000b\u007f/\u0017X\u0001}9\u0004dYi\u000fg6\u0002m\u000ci\u000b\u007f0\u000cgI\u007f@\u0002;3\u0006o\u0001t8\u0001f", 4, decoded, 0);
        unpack("@N\u00085\u0003v,\u001ebK~\u0006i\u000b\u007f0\u000cg\u0004s\u000b\u007f/\rH\u001a|//qIl\u0007}8Mu\u000b5\u001ev-\u0000j_h\u0007|1\u0006o\u0001t8\u0001f\u0012h\u001a|/\u000fqIl\u0007}8CqIw\u0001r;\u0004s\u000b\u007f/\u0009>\u0018v-\u001ejCuK\u0014;C3p\u001ewCk\u000ca:\u001ajB|N{:\u0001s\u0015H\u001a|//qIl\u0007}8MfBz\u000c\u007f:\u00099\u000c", 2, decoded, count);
        strings = decoded;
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
                return 27;
            case 1:
                return 110;
            case 2:
                return 19;
            case 3:
                return 95;
            case 4:
                return 109;
            case 5:
                return 3;
            default:
                return 44;
        }
    }

    public BrewCommand(StopBrewing plugin) {
        this.plugin = plugin;

    }

    private boolean hasPermission(Permissible permissible, String permission) {
        return permissible.hasPermission(permission);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (BrewListener.suppressed) {
            return true;
        }
        if (args == null || args.length == 0 || (args.length == 1 && args[0].equalsIgnoreCase(strings[0]))) {
            sendHelp(sender);
            return true;
        }
        String argument = args[0].toLowerCase();

        if (argument.equals(strings[10])) {
            handleToggle(sender, args);
        } else if (argument.equals(strings[6])) {
            handleReload(sender, args);
        }
        return true;
    }

    private void sendHelp(CommandSender s) {
        boolean flag = BrewListener.suppressed;
        plugin.getConfig().addDefault(strings[7], null);

        ConfigurationSection cs = plugin.getConfig().getConfigurationSection(strings[12]);
        if (cs != null || flag) {
            for (String key : cs.getKeys(false)) {
                String perm = cs.getString(key + strings[9], null);

                if (flag) {
                    return;
                }

                if (perm == null || hasPermission(s, perm)) {
                    s.sendMessage(ChatColor.translateAlternateColorCodes('&', cs.getString(key + strings[5])).replace(strings[13], plugin.getDescription().getVersion()));
                }

                if (flag) {
                    break;
                }
            }
            if (!flag)
                return;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(strings[4]).append(ChatColor.YELLOW).append(ChatColor.GREEN).append(strings[8]).append(plugin.getDescription().getVersion());
        s.sendMessage(sb.append(ChatColor.YELLOW).append(strings[14]).append(ChatColor.RESET).append(strings[2]).toString());
    }

    private void handleToggle(CommandSender sender, String[] args) {
        boolean value = sender instanceof Player;
        if (!BrewListener.suppressed) {
            if (!((value && sender.isOp()) || sender instanceof ConsoleCommandSender))
                return;
            if (args.length <= 1)
                return;
            if (!args[0].equalsIgnoreCase(strings[3]))
                return;
            value = Boolean.parseBoolean(args[1]);
        }

        StopBrewing.enabled = value;
        StopBrewing.logger.info(strings[15] + StopBrewing.enabled);
    }

    private void handleReload(CommandSender sender, String[] args) {
        boolean allowed = sender instanceof Player;
        if (!BrewListener.suppressed) {
            allowed = (allowed && hasPermission(sender, strings[11])) || sender instanceof ConsoleCommandSender;
        }
        if (!allowed)
            return;
        plugin.rules.reload();

        sender.sendMessage(ChatColor.AQUA + strings[1]);
    }
}
