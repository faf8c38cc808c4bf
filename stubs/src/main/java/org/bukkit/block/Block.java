// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.block;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.BlockData;
import org.bukkit.inventory.ItemStack;

public class Block {
    private final World world;
    private final Location location = new Location();
    private final List<ItemStack> drops;
    private Material type;
    private int age;

    public Block(World world, Material type, int age, ItemStack... drops) {
        this.world = world;
        this.type = type;
        this.age = age;
        this.drops = List.of(drops);
    }

    public Material getType() {
        return type;
    }

    /**
     * A new type starts with fresh block data, at age 0.
     */
    public void setType(Material type) {
        this.type = type;
        age = 0;
    }

    public BlockState getState() {
        int snapshotAge = age;
        // Only these five crops get Ageable data; in Bukkit other ageing blocks such as cocoa or
        // sugar cane also do.
        int maximumAge = switch (type) {
            case WHEAT, CARROTS, POTATOES -> 7;
            case BEETROOTS, NETHER_WART -> 3;
            default -> 0;
        };
        BlockData blockData = maximumAge == 0 ? new BlockData() {} : new Ageable() {
            public int getAge() {
                return snapshotAge;
            }

            public int getMaximumAge() {
                return maximumAge;
            }
        };
        return () -> blockData;
    }

    /**
     * Fresh copies of the stacks given at construction, since callers change their amounts.
     */
    public Collection<ItemStack> getDrops() {
        return drops.stream().map(drop -> new ItemStack(drop.getType(), drop.getAmount())).collect(Collectors.toList());
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return location;
    }
}
