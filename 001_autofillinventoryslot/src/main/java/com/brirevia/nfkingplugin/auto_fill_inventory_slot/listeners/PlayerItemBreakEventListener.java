/*
 * Routes each PlayerItemBreakEvent to the PlayerItemBreakService singleton, which checks for
 * survival mode, finds which hand held the broken item and asks AutoFillInventoryService to update
 * that slot.
 */
package com.brirevia.nfkingplugin.auto_fill_inventory_slot.listeners;

import com.brirevia.nfkingplugin.auto_fill_inventory_slot.services.PlayerItemBreakService;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemBreakEvent;

public class PlayerItemBreakEventListener implements Listener {

    private final PlayerItemBreakService playerItemBreakService;

    public PlayerItemBreakEventListener() {
        super();
        playerItemBreakService = PlayerItemBreakService.getInstance();
    }

    @EventHandler
    public void onItemBreakEvent(PlayerItemBreakEvent event) {
        playerItemBreakService.handlePlayerItemBreakEvent(event);
    }
}
