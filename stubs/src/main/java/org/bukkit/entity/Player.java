// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.projectiles.ProjectileSource;

public class Player implements ProjectileSource {
    private final PlayerInventory inventory = new PlayerInventory();
    /**
     * Always survival at first, not the server's default mode.
     */
    private GameMode gameMode = GameMode.SURVIVAL;

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
