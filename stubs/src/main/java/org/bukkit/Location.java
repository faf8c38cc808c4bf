// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit;

/**
 * A block's place in its world; places are told apart by identity.
 */
public class Location {
}
