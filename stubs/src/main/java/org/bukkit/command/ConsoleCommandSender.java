// Stand-in for the Bukkit server API: only the members StopBrewing calls.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
