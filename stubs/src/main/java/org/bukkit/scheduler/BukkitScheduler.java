// Server API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final Map<Long, List<Runnable>> tasksByTick = new HashMap<>();
    private long currentTick;

    /**
     * Returns nothing and ignores plugin; Bukkit returns a BukkitTask.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        this.tasksByTick.computeIfAbsent(this.currentTick + Math.max(1, delay), k -> new ArrayList<>()).add(task);
    }

    public void tick(long ticks) {
        for (long i = 0; i < ticks; i++) {
            List<Runnable> due = this.tasksByTick.remove(++this.currentTick);
            if (due != null)
                due.forEach(Runnable::run);
        }
    }
}
