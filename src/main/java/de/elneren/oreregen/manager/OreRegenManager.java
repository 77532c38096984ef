/*
 * Keeps a shared map from mined blocks to the ore type each should regain, and puts those types
 * back through delayed server tasks.
 */
package de.elneren.oreregen.manager;

import de.elneren.oreregen.Main;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;

public class OreRegenManager {

    private final Main plugin;
    public static HashMap<Block, Material> queueBlocks = new HashMap<>();

    public OreRegenManager(Main plugin) {
        this.plugin = plugin;
    }

    public void replaceBlockLater(Block b, int seconds, Material newMaterial) {
        queueBlocks.put(b, newMaterial);
        // The scheduler counts ticks at 20 per second, so a delay of 20 seconds becomes 400 ticks.
        Bukkit.getScheduler().runTaskLater(this.plugin, () -> this.setBlock(b), seconds * 20);
    }

    public void setBlock(Block b) {
        // A block that has turned into air stays empty, but its queue entry is still removed.
        if (!b.getType().equals(Material.AIR) && queueBlocks.containsKey(b)) {
            b.setType(queueBlocks.get(b));
        }
        queueBlocks.remove(b);
    }
}
