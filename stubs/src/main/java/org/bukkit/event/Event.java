// Stand-in for the Bukkit server API: only the members StopBrewing calls.
package org.bukkit.event;

public abstract class Event {
}
