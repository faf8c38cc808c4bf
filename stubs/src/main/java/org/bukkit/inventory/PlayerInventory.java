// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Slots 0-35 are storage, 36-39 armour and 40 the off hand; an empty slot holds null.
 */
public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[41];
    private int heldItemSlot;

    public ItemStack getItem(int index) {
        return slots[index];
    }

    public void setItem(int index, ItemStack item) {
        slots[index] = item;
    }

    public int getHeldItemSlot() {
        return heldItemSlot;
    }

    public void setHeldItemSlot(int slot) {
        heldItemSlot = slot;
    }

    public ItemStack getItemInMainHand() {
        return itemOrAir(heldItemSlot);
    }

    public ItemStack getItemInOffHand() {
        return itemOrAir(40);
    }

    private ItemStack itemOrAir(int index) {
        return slots[index] == null ? new ItemStack(Material.AIR, 0) : slots[index];
    }
}
