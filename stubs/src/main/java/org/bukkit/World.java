// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public class World {
    private final List<Map.Entry<Location, ItemStack>> droppedItems = new ArrayList<>();
    private final List<Map.Entry<Location, Sound>> playedSounds = new ArrayList<>();

    public void dropItem(Location location, ItemStack item) {
        droppedItems.add(Map.entry(location, item));
    }

    /**
     * Records location and sound only, dropping volume and pitch; Bukkit plays the sound.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        playedSounds.add(Map.entry(location, sound));
    }

    public List<Map.Entry<Location, ItemStack>> getDroppedItems() {
        return droppedItems;
    }

    public List<Map.Entry<Location, Sound>> getPlayedSounds() {
        return playedSounds;
    }
}
