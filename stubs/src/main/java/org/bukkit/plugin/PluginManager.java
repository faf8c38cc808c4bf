// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.plugin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final Map<Plugin, List<Listener>> listeners = new LinkedHashMap<>();

    /**
     * Creates the class that the jar's plugin.yml names as its main.
     */
    public Plugin loadPlugin(File file) throws IOException, ReflectiveOperationException {
        String description;
        try (JarFile jar = new JarFile(file)) {
            description = new String(jar.getInputStream(jar.getEntry("plugin.yml")).readAllBytes(), StandardCharsets.UTF_8);
        }
        String main = description.lines().filter(line -> line.startsWith("main:")).findFirst().orElseThrow()
                .substring(5).trim();
        ClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        return (Plugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
    }

    public void enablePlugin(Plugin plugin) {
        // No enabled flag: each call runs onEnable again, which Bukkit skips for an enabled
        // plugin.
        plugin.onEnable();
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.computeIfAbsent(plugin, key -> new ArrayList<>()).add(listener);
    }

    public List<Listener> getListeners(Plugin plugin) {
        return listeners.getOrDefault(plugin, List.of());
    }

    /**
     * Calls each registered @EventHandler method whose parameter takes the event.
     */
    public void callEvent(Event event) throws ReflectiveOperationException {
        for (List<Listener> registered : listeners.values()) {
            for (Listener listener : registered) {
                // Public methods only, no priorities, and a failing handler throws here; Bukkit
                // logs it instead.
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                            && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(listener, event);
                    }
                }
            }
        }
    }
}
