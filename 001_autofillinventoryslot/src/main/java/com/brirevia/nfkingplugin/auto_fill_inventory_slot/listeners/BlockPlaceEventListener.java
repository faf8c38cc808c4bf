/*
 * Passes each BlockPlaceEvent straight to the BlockPlaceService singleton; this class makes no
 * game-mode or item checks of its own and keeps only that service reference.
 */
package com.brirevia.nfkingplugin.auto_fill_inventory_slot.listeners;

import com.brirevia.nfkingplugin.auto_fill_inventory_slot.services.BlockPlaceService;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlaceEventListener implements Listener {
    private final BlockPlaceService blockPlaceService;

    public BlockPlaceEventListener() {
        super();
        // Fetched once when the listener is built; the first getInstance call creates it.
        blockPlaceService = BlockPlaceService.getInstance();
    }

    @EventHandler
    public void onBlockPlaceEvent(BlockPlaceEvent event) {
        blockPlaceService.handleBlockPlaceEvent(event);
    }
}
