// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit;

public enum Sound {
    BLOCK_CROP_BREAK
}
