// Stand-in for the Bukkit server API: only the members StopBrewing calls.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {

    PluginManager getPluginManager();
}
