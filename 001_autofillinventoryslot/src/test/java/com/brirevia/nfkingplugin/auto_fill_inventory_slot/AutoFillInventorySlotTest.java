/*
 * Tests the refill plugin through the stub server: each test puts the last item of a material in a
 * slot plus a spare stack of five in slot 20, fires the matching event through the plugin manager,
 * and expects the spare to end up in that slot with slot 20 empty. Interaction and launch refills
 * wait a tick, so those tests empty the slot and tick the scheduler first.
 */
package com.brirevia.nfkingplugin.auto_fill_inventory_slot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockFertilizeEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.projectiles.ProjectileSource;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AutoFillInventorySlotTest {
    /**
     * JUnit makes a new test object per test method, so each test gets a fresh survival player
     * with an empty inventory and held slot 0.
     */
    private final Player player = new Player();
    private final PlayerInventory inventory = player.getInventory();

    @BeforeAll
    static void enable() {
        Bukkit.getPluginManager().enablePlugin(new Application());
    }

    private static void call(Event event) throws Exception {
        Bukkit.getPluginManager().callEvent(event);
    }

    /** Puts the last one of the material in the slot and five more in slot 20. */
    private ItemStack last(int slot, Material material) {
        inventory.setItem(20, new ItemStack(material, 5));
        inventory.setItem(slot, new ItemStack(material, 1));
        // Returns the stored object itself, which lets noRefill and the arrow test prove with
        // assertSame that the slot was left untouched.
        return inventory.getItem(slot);
    }

    /** The game takes the used item after the event; the task runs at the next tick. */
    private void useUpAndTick(int slot) {
        // The slot must be null first, because the deferred task refills only a slot that is empty
        // when it runs.
        inventory.setItem(slot, null);
        Bukkit.getScheduler().tick();
    }

    private void assertRefilled(int slot, Material material) {
        // A stack of five shows that the spare from slot 20 moved in, rather than the single used
        // item staying.
        assertEquals(new ItemStack(material, 5), inventory.getItem(slot));
        assertNull(inventory.getItem(20));
    }

    @Test
    void boneMealUsedUp() throws Exception {
        inventory.setHeldItemSlot(3);
        last(3, Material.BONE_MEAL);
        call(new BlockFertilizeEvent(player));
        assertRefilled(3, Material.BONE_MEAL);
    }

    @Test
    void lastBlockPlaced() throws Exception {
        // No tick here: the block-place path refills at once when the placed stack has amount 1.
        call(new BlockPlaceEvent(player, last(0, Material.STONE)));
        assertRefilled(0, Material.STONE);
    }

    @Test
    void itemUsedUpByInteracting() throws Exception {
        call(new PlayerInteractEvent(player, last(0, Material.ENDER_EYE), null));
        useUpAndTick(0);
        assertRefilled(0, Material.ENDER_EYE);
    }

    @Test
    void brokenTool() throws Exception {
        call(new PlayerItemBreakEvent(player, last(0, Material.DIAMOND_PICKAXE)));
        assertRefilled(0, Material.DIAMOND_PICKAXE);
    }

    @Test
    void lastFoodEaten() throws Exception {
        call(new PlayerItemConsumeEvent(player, last(0, Material.BREAD)));
        assertRefilled(0, Material.BREAD);
    }

    @Test
    void lastSnowballThrown() throws Exception {
        // The launch event names only the projectile and its shooter, so the snowball is set up in
        // the held slot beforehand.
        last(0, Material.SNOWBALL);
        call(new ProjectileLaunchEvent(new Projectile(player)));
        useUpAndTick(0);
        assertRefilled(0, Material.SNOWBALL);
    }

    @Test
    void offHandIsRefilled() throws Exception {
        // One dirt in held slot 0 keeps the main hand from matching the used item, so each refill
        // goes to off-hand slot 40.
        inventory.setItem(0, new ItemStack(Material.DIRT, 1));
        last(40, Material.BONE_MEAL);
        call(new BlockFertilizeEvent(player));
        assertRefilled(40, Material.BONE_MEAL);

        call(new PlayerItemConsumeEvent(player, last(40, Material.APPLE)));
        assertRefilled(40, Material.APPLE);

        call(new PlayerItemBreakEvent(player, last(40, Material.BOW)));
        assertRefilled(40, Material.BOW);
    }

    @Test
    void noRefill() throws Exception {
        last(0, Material.BONE_MEAL).setAmount(2);
        call(new BlockFertilizeEvent(player));
        assertNotNull(inventory.getItem(20));

        player.setGameMode(GameMode.CREATIVE);
        call(new PlayerItemBreakEvent(player, last(0, Material.BONE_MEAL)));
        assertNotNull(inventory.getItem(20));
        player.setGameMode(GameMode.SURVIVAL);

        call(new BlockFertilizeEvent(null));
        call(new PlayerInteractEvent(player, null, null));
        assertNotNull(inventory.getItem(20));

        call(new PlayerItemConsumeEvent(player, last(0, Material.MUSHROOM_STEW)));
        assertNotNull(inventory.getItem(20));

        last(0, Material.SNOWBALL);
        // A shooter that is not a player gives no refill, even once the slot is emptied and the
        // scheduler ticked.
        call(new ProjectileLaunchEvent(new Projectile(new ProjectileSource() {})));
        useUpAndTick(0);
        assertNotNull(inventory.getItem(20));

        ItemStack lastStone = last(0, Material.STONE);
        inventory.setItem(20, null);
        call(new BlockPlaceEvent(player, lastStone));
        assertSame(lastStone, inventory.getItem(0));
    }

    @Test
    void arrowsInOffHandRefilledOnceEmptyAfterTheTick() throws Exception {
        inventory.setItem(0, new ItemStack(Material.BOW, 1));
        ItemStack arrow = last(40, Material.ARROW);
        call(new ProjectileLaunchEvent(new Projectile(player)));
        // This tick runs the task while slot 40 still holds the arrows, so it does nothing and the
        // same stack remains.
        Bukkit.getScheduler().tick();
        assertSame(arrow, inventory.getItem(40));

        call(new ProjectileLaunchEvent(new Projectile(player)));
        useUpAndTick(40);
        assertRefilled(40, Material.ARROW);
    }
}
