// Stand-in for the Bukkit server API: only the members StopBrewing calls.
package org.bukkit.command;

import org.bukkit.permissions.Permissible;

public interface CommandSender extends Permissible {

    void sendMessage(String message);
}
