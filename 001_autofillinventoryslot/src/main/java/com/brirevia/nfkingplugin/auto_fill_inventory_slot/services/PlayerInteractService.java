package com.brirevia.nfkingplugin.auto_fill_inventory_slot.services;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Refills the hand slot on the next tick when a survival player's interaction uses up the item.
 */
public class PlayerInteractService {
    private static PlayerInteractService instance;
    private final AutoFillInventoryService autoFillInventoryService;

    public PlayerInteractService() {
        autoFillInventoryService = AutoFillInventoryService.getInstance();
    }

    public static PlayerInteractService getInstance() {
        if (instance == null) {
            instance = new PlayerInteractService();
        }
        return instance;
    }

    public void handlePlayerInteractEvent(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        ItemStack itemStack = event.getItem();

        if (itemStack != null && player.getGameMode().equals(GameMode.SURVIVAL)) {
            PlayerInventory inventory = player.getInventory();
            int indexOfHand = inventory.getHeldItemSlot();

            // If the main hand does not hold the used stack, it is taken to be in slot 40.
            if (!itemStack.equals(inventory.getItem(indexOfHand))) {
                indexOfHand = 40;
            }

            autoFillInventoryService.runUpdateInventoryTask(itemStack, inventory, indexOfHand);
        }
    }
}
