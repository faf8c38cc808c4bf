/*
 * Tests the farming plugin through the stub server by firing an interact event with no item at a
 * block and reading what the stub world recorded. A fully grown crop should drop its harvest with
 * one seed fewer, make one crop-break sound there, and stay the same crop at age 0; a young crop,
 * a non-crop and no block at all should change nothing.
 */
package com.brirevia.nfkingplugin.betterfarming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BetterFarmingTest {
    private final World world = new World();

    @BeforeAll
    static void enable() {
        Bukkit.getPluginManager().enablePlugin(new Application());
    }

    private static void rightClick(Block block) throws Exception {
        Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(new Player(), null, block));
    }

    private static int age(Block block) {
        return ((Ageable) block.getState().getBlockData()).getAge();
    }

    @Test
    void grownCropDropsOneSeedFewerAndIsReplanted() throws Exception {
        // Wheat at age 7 is fully grown; three seeds minus one gives the expected two.
        Block wheat = new Block(world, Material.WHEAT, 7, new ItemStack(Material.WHEAT, 1), new ItemStack(Material.WHEAT_SEEDS, 3));
        rightClick(wheat);

        assertEquals(List.of(Map.entry(wheat.getLocation(), new ItemStack(Material.WHEAT, 1)),
                Map.entry(wheat.getLocation(), new ItemStack(Material.WHEAT_SEEDS, 2))), world.getDroppedItems());
        assertEquals(List.of(Map.entry(wheat.getLocation(), Sound.BLOCK_CROP_BREAK)), world.getPlayedSounds());
        assertEquals(Material.WHEAT, wheat.getType());
        assertEquals(0, age(wheat));

        rightClick(new Block(world, Material.NETHER_WART, 3, new ItemStack(Material.NETHER_WART, 1)));
        // Index 2 because the wheat's two drops come first; the wart's lone stack stays at one.
        assertEquals(new ItemStack(Material.NETHER_WART, 1), world.getDroppedItems().get(2).getValue());
    }

    @Test
    void clicksThatChangeNothing() throws Exception {
        // Age 6 is one below the carrots' maximum of 7, so nothing is harvested.
        Block youngCarrots = new Block(world, Material.CARROTS, 6, new ItemStack(Material.CARROT, 1));
        rightClick(youngCarrots);
        assertEquals(6, age(youngCarrots));

        Block dirt = new Block(world, Material.DIRT, 0, new ItemStack(Material.DIRT, 1));
        rightClick(dirt);
        assertEquals(Material.DIRT, dirt.getType());

        rightClick(null);
        assertTrue(world.getDroppedItems().isEmpty());
        assertTrue(world.getPlayedSounds().isEmpty());
    }
}
