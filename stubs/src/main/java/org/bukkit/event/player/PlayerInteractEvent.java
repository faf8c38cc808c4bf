// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Has no action, hand or block face, unlike Bukkit's event.
 */
public class PlayerInteractEvent extends Event {
    private final Player player;
    private final ItemStack item;
    private final Block clickedBlock;

    public PlayerInteractEvent(Player player, ItemStack item, Block clickedBlock) {
        this.player = player;
        this.item = item;
        this.clickedBlock = clickedBlock;
    }

    public Player getPlayer() {
        return player;
    }

    public ItemStack getItem() {
        return item;
    }

    public Block getClickedBlock() {
        return clickedBlock;
    }
}
