package com.brirevia.nfkingplugin.auto_fill_inventory_slot.services;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Refills the hand slot after a survival player places the last block of a stack.
 */
public class BlockPlaceService {
    private static BlockPlaceService instance;
    private final AutoFillInventoryService autoFillInventoryService;

    public BlockPlaceService() {
        autoFillInventoryService = AutoFillInventoryService.getInstance();
    }

    public static BlockPlaceService getInstance() {
        if (instance == null) {
            instance = new BlockPlaceService();
        }
        return instance;
    }

    public void handleBlockPlaceEvent(BlockPlaceEvent event) {
        Player player = event.getPlayer();
        ItemStack itemStack = event.getItemInHand();

        if (player.getGameMode().equals(GameMode.SURVIVAL) && itemStack.getAmount() == 1) {
            PlayerInventory inventory = player.getInventory();
            int indexOfHand = inventory.getHeldItemSlot();

            // If the main hand does not hold the placed stack, it is taken to be in slot 40.
            if (!itemStack.equals(inventory.getItem(indexOfHand))) {
                indexOfHand = 40;
            }

            autoFillInventoryService.updateInventory(inventory, indexOfHand, itemStack.getType());
        }
    }
}
