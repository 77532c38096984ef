// Server API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        this.listeners.add(listener);
    }

    public void callEvent(BlockBreakEvent event) throws ReflectiveOperationException {
        for (Listener listener : this.listeners)
            for (Method method : listener.getClass().getMethods()) {
                EventHandler handler = method.getAnnotation(EventHandler.class);
                // Ignores parameter type and priority; Bukkit matches event types and orders by
                // priority.
                if (handler != null && !(handler.ignoreCancelled() && event.isCancelled()))
                    method.invoke(listener, event);
            }
    }
}
