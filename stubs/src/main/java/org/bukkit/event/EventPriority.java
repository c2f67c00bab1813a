// Stand-in for the Bukkit server API: only the members StopBrewing calls.
package org.bukkit.event;

/** The order handlers run in, MONITOR last. */
public enum EventPriority {
    LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
