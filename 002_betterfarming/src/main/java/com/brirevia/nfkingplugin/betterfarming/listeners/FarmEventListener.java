/*
 * Turns interacting with a fully grown crop into harvest-and-replant. Each player interaction with
 * a block is checked: wheat, carrots, potatoes, beetroots or nether wart at maximum age has its
 * normal drops spawned at the block, minus one plantable item per larger stack. A crop-break sound
 * then plays, and the block is reset to the same crop. The event itself is left uncancelled.
 */
package com.brirevia.nfkingplugin.betterfarming.listeners;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class FarmEventListener implements Listener {

    @EventHandler
    public void onCropFarm(PlayerInteractEvent event) {
        Block clickedBlock = event.getClickedBlock();
        // Interactions with air carry no block, so they are ignored.
        if(clickedBlock != null) {
            replantWhenInteractingWithAgeableAndGrownCrop(clickedBlock);
        }
    }

    private void replantWhenInteractingWithAgeableAndGrownCrop(Block clickedBlock) {
        Material material = clickedBlock.getType();
        // The material check must run first: its short-circuit keeps isCropGrown's Ageable cast
        // away from blocks whose data is not Ageable.
        if (isAgeable(material) && isCropGrown(clickedBlock)) {
            replantCrop(clickedBlock, material);
        }
    }

    private boolean isAgeable(Material blockMaterial) {
        return  doesBlockMaterialEqualMaterial(blockMaterial, Material.WHEAT) ||
                doesBlockMaterialEqualMaterial(blockMaterial, Material.CARROTS) ||
                doesBlockMaterialEqualMaterial(blockMaterial, Material.POTATOES) ||
                doesBlockMaterialEqualMaterial(blockMaterial, Material.BEETROOTS) ||
                doesBlockMaterialEqualMaterial(blockMaterial, Material.NETHER_WART);
    }

    private boolean isCropGrown(Block clickedBlock) {
        Ageable crop = (Ageable) clickedBlock.getState().getBlockData();

        int cropAge = crop.getAge();
        int maxCropAge = crop.getMaximumAge();

        // Only exactly maximum age counts; wheat at age 6 of 7 is left alone.
        return (cropAge == maxCropAge);
    }

    private void replantCrop(Block clickedBlock, Material material) {
        Collection<ItemStack> drops = clickedBlock.getDrops();
        World world = clickedBlock.getWorld();
        Location blockLocation = clickedBlock.getLocation();

        // Stacks are trimmed in place before dropping because the same ItemStack objects go to
        // dropItem next; the removed item pays for the replant.
        drops.forEach(this::reduceAmountOfDroppedPlantable);
        drops.forEach(drop -> world.dropItem(blockLocation, drop));

        world.playSound(blockLocation, Sound.BLOCK_CROP_BREAK, 1, 1);

        // Setting the same material gives fresh default block data, so the crop restarts at age 0.
        clickedBlock.setType(material);
    }

    private void reduceAmountOfDroppedPlantable(ItemStack itemStack) {
        Material material = itemStack.getType();

        if (isPlantable(material)) {
            reduceAmountOfItemStack(itemStack);
        }
    }

    private boolean isPlantable(Material material) {
        return  doesBlockMaterialEqualMaterial(material, Material.WHEAT_SEEDS) ||
                doesBlockMaterialEqualMaterial(material, Material.CARROT) ||
                doesBlockMaterialEqualMaterial(material, Material.POTATO) ||
                doesBlockMaterialEqualMaterial(material, Material.BEETROOT_SEEDS) ||
                doesBlockMaterialEqualMaterial(material, Material.NETHER_WART);
    }

    private void reduceAmountOfItemStack(ItemStack itemStack) {
        int itemCount = itemStack.getAmount();

        // A single-item stack is kept whole: 3 wheat seeds become 2, but 1 stays 1.
        if (itemCount != 1) {
            itemStack.setAmount(itemCount - 1);
        }
    }

    private boolean doesBlockMaterialEqualMaterial(Material blockMaterial, Material material) {
        return blockMaterial.equals(material);
    }
}
