// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockFertilizeEvent extends Event {
    private final Player player;

    public BlockFertilizeEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
