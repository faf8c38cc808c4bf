/*
 * Passes each PlayerInteractEvent unchanged to the PlayerInteractService singleton; the event is
 * not filtered, cancelled or modified in this class.
 */
package com.brirevia.nfkingplugin.auto_fill_inventory_slot.listeners;

import com.brirevia.nfkingplugin.auto_fill_inventory_slot.services.PlayerInteractService;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteractEventListener implements Listener {
    private final PlayerInteractService playerInteractService;

    public PlayerInteractEventListener() {
        super();
        // Looked up once at construction, so every event this listener receives goes to the same
        // service object.
        playerInteractService = PlayerInteractService.getInstance();
    }

    @EventHandler
    public void onPlayerInteractEvent(PlayerInteractEvent event) {
        playerInteractService.handlePlayerInteractEvent(event);
    }
}
