package com.brirevia.nfkingplugin.auto_fill_inventory_slot.services;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockFertilizeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Refills the bone meal slot after a survival player uses the last bone meal in either hand.
 */
public class BlockFertilizeService {
    private static BlockFertilizeService instance;
    private final AutoFillInventoryService autoFillInventoryService;

    public BlockFertilizeService() {
        autoFillInventoryService = AutoFillInventoryService.getInstance();
    }

    /**
     * Creates the service with the given AutoFillInventoryService.
     * @param autoFillInventoryService instance of AutoFillInventoryService
     */
    public BlockFertilizeService(AutoFillInventoryService autoFillInventoryService) {
        this.autoFillInventoryService = autoFillInventoryService;
    }

    /**
     * Created on first call and then shared; the other constructor lets a different
     * AutoFillInventoryService be passed in.
     */
    public static BlockFertilizeService getInstance() {
        if (instance == null) {
            instance = new BlockFertilizeService();
        }
        return instance;
    }

    public void handleBlockFertilizeEvent(BlockFertilizeEvent event) {
        Player player = event.getPlayer();

        // getPlayer can return null when no player did the fertilizing; such events are skipped.
        if (player != null && player.getGameMode().equals(GameMode.SURVIVAL)) {
            updateInventoryForPlayer(player);
        }
    }

    private void updateInventoryForPlayer(Player player) {
        PlayerInventory inventory = player.getInventory();
        int indexOfHand = getIndexOfHand(inventory);
        int itemCount = getItemCount(inventory);

        // Only a stack of exactly 1 is refilled, because that last piece is the one being used up.
        if (itemCount == 1) {
            autoFillInventoryService.updateInventory(inventory, indexOfHand, Material.BONE_MEAL);
        }
    }

    private int getIndexOfHand(PlayerInventory inventory) {
        // Bone meal in the main hand is taken to be what was used; otherwise the off hand, slot
        // 40, is assumed.
        if (!isMaterialInMainHandBoneMeal(inventory)) {
            return 40;
        } else {
            return inventory.getHeldItemSlot();
        }
    }

    /**
     * Gets the number of items in the player's hand that were used to fertilize the block.
     * @param inventory PlayerInventory where the physical items are stored.
     * @return Returns the number of items in the player's hand.
     */
    private int getItemCount(PlayerInventory inventory) {
        // Must choose the same hand as getIndexOfHand, so that the count and the slot describe the
        // same stack.
        if (isMaterialInMainHandBoneMeal(inventory)) {
            return inventory.getItemInMainHand().getAmount();
        } else {
            return inventory.getItemInOffHand().getAmount();
        }
    }

    /**
     * Check if the item in the player's main hand is bone meal.
     * @param inventory PlayerInventory where the physical items are stored.
     * @return Returns true if the item in the player's main hand is bone meal, otherwise returns false.
     */
    private boolean isMaterialInMainHandBoneMeal(PlayerInventory inventory) {
        ItemStack itemInMainHand = inventory.getItemInMainHand();

        return itemInMainHand.getType().equals(Material.BONE_MEAL);
    }
}
