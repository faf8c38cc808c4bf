/*
 * For survival-mode players, finds whether a broken item sat in the held main-hand slot or the
 * off-hand slot 40. It then asks AutoFillInventoryService.updateInventory to act on that slot with
 * the broken item's material. The listener uses a lazily created shared instance, and a second
 * constructor accepts a given AutoFillInventoryService instead. A broken item in neither hand,
 * such as a worn armour piece, leads to no call.
 */
package com.brirevia.nfkingplugin.auto_fill_inventory_slot.services;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class PlayerItemBreakService {
    private static PlayerItemBreakService instance;
    private final AutoFillInventoryService autoFillInventoryService;

    public PlayerItemBreakService() {
        autoFillInventoryService = AutoFillInventoryService.getInstance();
    }

    /**
     * Creates the service with the given AutoFillInventoryService.
     * @param autoFillInventoryService instance of AutoFillInventoryService
     */
    public PlayerItemBreakService(AutoFillInventoryService autoFillInventoryService) {
        this.autoFillInventoryService = autoFillInventoryService;
    }

    /**
     * Creates the shared instance with the no-argument constructor on the first call. An instance
     * built through the other constructor is never stored here.
     */
    public static PlayerItemBreakService getInstance() {
        if (instance == null) {
            instance = new PlayerItemBreakService();
        }
        return instance;
    }

    public void handlePlayerItemBreakEvent(PlayerItemBreakEvent event) {
        Player player = event.getPlayer();

        if (player.getGameMode().equals(GameMode.SURVIVAL)) {
            updateInventory(event, player);
        }
    }

    private void updateInventory(PlayerItemBreakEvent event, Player player) {
        ItemStack itemStack = event.getBrokenItem();
        PlayerInventory inventory = player.getInventory();
        int indexOfHand = inventory.getHeldItemSlot();
        Material material = itemStack.getType();
        ItemStack itemInHand = inventory.getItem(indexOfHand);
        // Slot 40 is the off-hand slot, matching what the listeners use.
        ItemStack itemInOffHand = inventory.getItem(40);
        boolean isItemInMainHandBrokenItem = isItemBrokenItem(itemInHand, itemStack);
        boolean isItemInOffHandBrokenItem = isItemBrokenItem(itemInOffHand, itemStack);

        // The off hand wins when both slots hold an equal stack. For example, identical damaged
        // shears in held slot 3 and in the off hand give index 40.
        if (isItemInOffHandBrokenItem) {
            indexOfHand = 40;
        }

        // Neither slot matching means the broken stack was elsewhere, so nothing is updated.
        if (isItemInMainHandBrokenItem || isItemInOffHandBrokenItem) {
            autoFillInventoryService.updateInventory(inventory, indexOfHand, material);
        }
    }

    private boolean isItemBrokenItem(ItemStack item, ItemStack brokenItem) {
        // ItemStack.equals compares type, amount and meta such as damage, so an identical copy in
        // a hand also counts as the broken item.
        return item != null && item.equals(brokenItem);
    }
}
