// Stand-in for the Bukkit server API: only the members StopBrewing calls.
package org.bukkit.event;

public interface Cancellable {

    boolean isCancelled();

    void setCancelled(boolean cancel);
}
