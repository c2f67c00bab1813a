// Stand-in for a player of a Bukkit server: an op flag, a set of permissions, and the messages it was sent.
package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.entity.Player;

public class StandInPlayer implements Player {

    public final List<String> messages = new ArrayList<>();
    private final boolean op;
    private final Set<String> permissions;

    public StandInPlayer(boolean op, String... permissions) {
        this.op = op;
        this.permissions = Set.of(permissions);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public boolean isOp() {
        return op;
    }

    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }
}
