/*
 * When a survival-mode player consumes the last item of a stack, works out which hand held it and
 * hands that slot and the material to AutoFillInventoryService.updateInventory. The material must
 * also be one the service reports as a one-use food.
 */
package com.brirevia.nfkingplugin.auto_fill_inventory_slot.listeners;

import com.brirevia.nfkingplugin.auto_fill_inventory_slot.services.AutoFillInventoryService;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class PlayerItemConsumeEventListener implements Listener {
    private final AutoFillInventoryService autoFillInventoryService;
    public PlayerItemConsumeEventListener() {
        super();
        autoFillInventoryService = AutoFillInventoryService.getInstance();
    }

    @EventHandler
    public void onEatEvent(PlayerItemConsumeEvent event) {
        ItemStack itemStack = event.getItem();
        int itemCount= itemStack.getAmount();
        Player player = event.getPlayer();

        // Only SURVIVAL passes; players in any other game mode cause no update.
        if (player.getGameMode().equals(GameMode.SURVIVAL)) {
            PlayerInventory inventory = player.getInventory();
            int indexOfHand = inventory.getHeldItemSlot();
            Material material = itemStack.getType();
            ItemStack itemOnHand = inventory.getItem(indexOfHand);
            boolean isOneUseFoodItem = autoFillInventoryService.isOneUseFoodItem(material);

            // If the held main-hand slot is empty or holds a stack unequal to the consumed one,
            // the item is taken to be in the off hand, slot 40. For example, eating from the off
            // hand while holding a sword picks 40.
            if (itemOnHand == null || !itemOnHand.equals(itemStack)) {
                indexOfHand = 40;
            }

            // A stack of 2 or more, or a material the service does not class as one-use food,
            // leads to no update.
            if (itemCount == 1 && isOneUseFoodItem)
                autoFillInventoryService.updateInventory(inventory, indexOfHand, material);
        }
    }
}
