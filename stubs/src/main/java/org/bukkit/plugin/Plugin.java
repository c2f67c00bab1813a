// Stand-in for the Bukkit server API: only the members StopBrewing calls.
package org.bukkit.plugin;

public interface Plugin {

    PluginDescriptionFile getDescription();
}
