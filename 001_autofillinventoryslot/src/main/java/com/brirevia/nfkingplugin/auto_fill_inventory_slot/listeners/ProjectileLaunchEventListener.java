/*
 * When a survival-mode player launches a projectile, chooses a hand and passes that hand's stack
 * and slot to AutoFillInventoryService.runUpdateInventoryTask. The main hand is chosen when the
 * service counts its item's material as a projectile. Otherwise the off hand, slot 40, is used.
 */
package com.brirevia.nfkingplugin.auto_fill_inventory_slot.listeners;

import com.brirevia.nfkingplugin.auto_fill_inventory_slot.services.AutoFillInventoryService;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.projectiles.ProjectileSource;

public class ProjectileLaunchEventListener implements Listener {
    private final AutoFillInventoryService autoFillInventoryService;

    public ProjectileLaunchEventListener() {
        super();
        autoFillInventoryService = AutoFillInventoryService.getInstance();
    }

    @EventHandler
    public void onProjectileLaunch(ProjectileLaunchEvent event) {
        Projectile projectile = event.getEntity();
        ProjectileSource shooter = projectile.getShooter();

        // Projectiles from non-player sources such as dispensers or mobs fail the instanceof check
        // and are ignored. Players outside survival mode are ignored as well.
        if (shooter instanceof Player && ((Player)shooter).getGameMode().equals(GameMode.SURVIVAL)) {
            Player player = (Player)shooter;
            PlayerInventory inventory = player.getInventory();
            int indexOfHand = inventory.getHeldItemSlot();
            ItemStack itemStack = inventory.getItem(indexOfHand);
            // An empty main-hand slot gives null here and short-circuits to false, which sends
            // control to the off-hand branch.
            boolean isProjectile = itemStack != null && autoFillInventoryService.isProjectile(itemStack.getType());

            if (isProjectile) {
                autoFillInventoryService.runUpdateInventoryTask(itemStack, inventory, indexOfHand);
            } else {
                // The off-hand stack is passed without a projectile check of its own. For example,
                // a snowball thrown from the off hand while holding a pickaxe arrives here with
                // slot 40.
                itemStack = inventory.getItemInOffHand();
                int indexOfOffHand = 40;
                autoFillInventoryService.runUpdateInventoryTask(itemStack, inventory, indexOfOffHand);
            }
        }
    }
}
