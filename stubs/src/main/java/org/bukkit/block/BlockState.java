// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.block;

import org.bukkit.block.data.BlockData;

public interface BlockState {
    BlockData getBlockData();
}
