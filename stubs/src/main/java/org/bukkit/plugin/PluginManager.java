// Stand-in for the Bukkit server API: only the members StopBrewing calls.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

    private record Registration(EventHandler handler, Listener listener, Method method) {
    }

    private final List<Registration> registrations = new ArrayList<>();

    /** Registers each method of the listener marked @EventHandler, kept in priority order. */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            if (handler != null) {
                registrations.add(new Registration(handler, listener, method));
            }
        }
        registrations.sort(Comparator.comparing(registration -> registration.handler().priority()));
    }

    /** Hands the event to each handler of its type; one that ignores cancelled events skips it once cancelled. */
    public void callEvent(Event event) {
        for (Registration registration : registrations) {
            boolean cancelled = event instanceof Cancellable && ((Cancellable) event).isCancelled();
            if (!registration.method().getParameterTypes()[0].isInstance(event)
                    || cancelled && registration.handler().ignoreCancelled()) {
                continue;
            }
            try {
                registration.method().invoke(registration.listener(), event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName()
                        + " to " + registration.listener().getClass().getName(), e);
            }
        }
    }
}
