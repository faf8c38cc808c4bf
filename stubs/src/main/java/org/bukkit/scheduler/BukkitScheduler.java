// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<Runnable> tasks = new ArrayList<>();

    public void runTask(Plugin plugin, Runnable task) {
        Objects.requireNonNull(plugin);
        tasks.add(task);
    }

    /**
     * Runs the tasks kept since the last tick, as the server's tick does.
     */
    public void tick() {
        List<Runnable> due = new ArrayList<>(tasks);
        tasks.clear();
        due.forEach(Runnable::run);
    }
}
