/*
 * Plugin entry point that, on enable, registers a FarmEventListener so the server routes player
 * interaction events to it.
 */
package com.brirevia.nfkingplugin.betterfarming;

import com.brirevia.nfkingplugin.betterfarming.listeners.FarmEventListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Application extends JavaPlugin {
    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(new FarmEventListener(), this);
    }
}
