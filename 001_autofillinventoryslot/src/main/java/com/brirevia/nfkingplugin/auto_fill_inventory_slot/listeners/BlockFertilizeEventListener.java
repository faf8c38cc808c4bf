/*
 * Forwards every BlockFertilizeEvent the server delivers to the shared BlockFertilizeService,
 * which does all the filtering; this listener keeps no state beyond that one service reference.
 */
package com.brirevia.nfkingplugin.auto_fill_inventory_slot.listeners;

import com.brirevia.nfkingplugin.auto_fill_inventory_slot.services.BlockFertilizeService;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockFertilizeEvent;

public class BlockFertilizeEventListener  implements Listener {
    private final BlockFertilizeService blockFertilizeService;

    public BlockFertilizeEventListener() {
        super();
        // Resolved once at construction, so every event this listener sees goes to the same
        // singleton.
        blockFertilizeService = BlockFertilizeService.getInstance();
    }

    @EventHandler
    public void onBlockFertilizeEvent(BlockFertilizeEvent event) {
        blockFertilizeService.handleBlockFertilizeEvent(event);
    }
}
