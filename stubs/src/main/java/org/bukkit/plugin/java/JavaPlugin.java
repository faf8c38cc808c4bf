// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();

    protected JavaPlugin() {
        // Any construction registers; Bukkit needs its plugin loader.
        plugins.put(getClass(), this);
    }

    @Override
    public void onEnable() {
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        return clazz.cast(plugins.get(clazz));
    }
}
