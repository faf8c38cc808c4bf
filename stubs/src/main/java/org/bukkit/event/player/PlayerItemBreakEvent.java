// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit's, this extends Event directly, not PlayerEvent.
 */
public class PlayerItemBreakEvent extends Event {
    private final Player player;
    private final ItemStack brokenItem;

    public PlayerItemBreakEvent(Player player, ItemStack brokenItem) {
        this.player = player;
        this.brokenItem = brokenItem;
    }

    public Player getPlayer() {
        return player;
    }

    public ItemStack getBrokenItem() {
        return brokenItem;
    }
}
