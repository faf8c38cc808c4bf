// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;

public class ItemStack {
    private final Material type;
    private int amount;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public boolean equals(Object other) {
        // Compares type and amount only; Bukkit also compares durability and item meta.
        return other instanceof ItemStack && ((ItemStack) other).type == type && ((ItemStack) other).amount == amount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, amount);
    }
}
