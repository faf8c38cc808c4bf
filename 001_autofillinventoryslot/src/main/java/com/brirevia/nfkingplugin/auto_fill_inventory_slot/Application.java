/*
 * Serves as the plugin's main class: when the server enables it, onEnable registers one new
 * instance of each of the six listener classes with the plugin manager under this plugin, after
 * which the manager delivers matching events to them.
 */
package com.brirevia.nfkingplugin.auto_fill_inventory_slot;

import com.brirevia.nfkingplugin.auto_fill_inventory_slot.listeners.BlockFertilizeEventListener;
import com.brirevia.nfkingplugin.auto_fill_inventory_slot.listeners.BlockPlaceEventListener;
import com.brirevia.nfkingplugin.auto_fill_inventory_slot.listeners.PlayerInteractEventListener;
import com.brirevia.nfkingplugin.auto_fill_inventory_slot.listeners.PlayerItemBreakEventListener;
import com.brirevia.nfkingplugin.auto_fill_inventory_slot.listeners.PlayerItemConsumeEventListener;
import com.brirevia.nfkingplugin.auto_fill_inventory_slot.listeners.ProjectileLaunchEventListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Application extends JavaPlugin {
    /**
     * Registers the six listeners once, when the plugin is enabled.
     */
    @Override
    public void onEnable() {
        PluginManager pluginManager = Bukkit.getPluginManager();
        // Listeners are new objects each time and nothing here checks for an earlier registration,
        // so a second onEnable call would add a second set that handles each event again.
        pluginManager.registerEvents(new BlockFertilizeEventListener(), this);
        pluginManager.registerEvents(new BlockPlaceEventListener(), this);
        pluginManager.registerEvents(new PlayerInteractEventListener(), this);
        pluginManager.registerEvents(new PlayerItemBreakEventListener(), this);
        pluginManager.registerEvents(new PlayerItemConsumeEventListener(), this);
        pluginManager.registerEvents(new ProjectileLaunchEventListener(), this);
    }
}
