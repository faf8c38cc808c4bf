// Stand-in for the Minecraft server's start: it loads and enables plug-in jars, then prints
// each one's main class and the listeners it registered.
package standin;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class ServerMain {
    public static void main(String[] args) throws Exception {
        PluginManager pluginManager = Bukkit.getPluginManager();
        for (String jar : args) {
            Plugin plugin = pluginManager.loadPlugin(new File(jar));
            pluginManager.enablePlugin(plugin);
            System.out.println(plugin.getClass().getName());
            pluginManager.getListeners(plugin).forEach(listener -> System.out.println("    " + listener.getClass().getName()));
        }
    }
}
