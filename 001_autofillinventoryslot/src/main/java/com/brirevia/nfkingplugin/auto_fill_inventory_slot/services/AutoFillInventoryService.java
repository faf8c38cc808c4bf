package com.brirevia.nfkingplugin.auto_fill_inventory_slot.services;

import java.util.EnumSet;
import java.util.Set;

import com.brirevia.nfkingplugin.auto_fill_inventory_slot.Application;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Refills a hand slot from the rest of the inventory; shared by the other services and the
 * listeners.
 */
public class AutoFillInventoryService {
    private static AutoFillInventoryService instance;

    /**
     * Food that is eaten whole and leaves nothing in the slot; stews, soups, honey, milk and cake
     * are not.
     */
    private static final Set<Material> ONE_USE_FOOD_ITEMS = EnumSet.of(Material.APPLE, Material.BREAD,
            Material.CARROT, Material.POTATO, Material.BAKED_POTATO, Material.POISONOUS_POTATO,
            Material.BEETROOT, Material.BEEF, Material.COOKED_BEEF, Material.PORKCHOP,
            Material.COOKED_PORKCHOP, Material.CHICKEN, Material.COOKED_CHICKEN, Material.MUTTON,
            Material.COOKED_MUTTON, Material.RABBIT, Material.COOKED_RABBIT, Material.COD,
            Material.COOKED_COD, Material.SALMON, Material.COOKED_SALMON, Material.TROPICAL_FISH,
            Material.PUFFERFISH, Material.COOKIE, Material.MELON_SLICE, Material.PUMPKIN_PIE,
            Material.GOLDEN_APPLE, Material.ENCHANTED_GOLDEN_APPLE, Material.GOLDEN_CARROT,
            Material.SWEET_BERRIES, Material.GLOW_BERRIES, Material.DRIED_KELP, Material.CHORUS_FRUIT,
            Material.ROTTEN_FLESH, Material.SPIDER_EYE);

    /**
     * What a player throws straight from the hand.
     */
    private static final Set<Material> PROJECTILES = EnumSet.of(Material.SNOWBALL, Material.EGG,
            Material.ENDER_PEARL, Material.SPLASH_POTION, Material.LINGERING_POTION,
            Material.EXPERIENCE_BOTTLE);

    public static AutoFillInventoryService getInstance() {
        if (instance == null) {
            instance = new AutoFillInventoryService();
        }
        return instance;
    }

    public boolean isOneUseFoodItem(Material material) {
        return ONE_USE_FOOD_ITEMS.contains(material);
    }

    public boolean isProjectile(Material material) {
        return PROJECTILES.contains(material);
    }

    /**
     * Moves the first stack of the material found in another storage slot (0-35) into the given
     * slot (the held slot, or 40 for the off hand) and empties the slot it came from.
     */
    public void updateInventory(PlayerInventory inventory, int indexOfHand, Material material) {
        for (int index = 0; index < 36; index++) {
            ItemStack itemStack = inventory.getItem(index);

            if (index != indexOfHand && itemStack != null && itemStack.getType().equals(material)) {
                inventory.setItem(indexOfHand, itemStack);
                inventory.setItem(index, null);
                return;
            }
        }
    }

    /**
     * Takes the stack's material now and, on the next tick, refills the slot with it if the slot
     * is empty by then.
     */
    public void runUpdateInventoryTask(ItemStack itemStack, PlayerInventory inventory, int indexOfHand) {
        Material material = itemStack.getType();

        Bukkit.getScheduler().runTask(JavaPlugin.getPlugin(Application.class), () -> {
            if (inventory.getItem(indexOfHand) == null) {
                updateInventory(inventory, indexOfHand, material);
            }
        });
    }
}
