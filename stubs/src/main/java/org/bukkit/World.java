// Server API stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {
    private final Map<Location, Block> blocks = new HashMap<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return this.blocks.computeIfAbsent(new Location(this, x, y, z), Block::new);
    }

    /**
     * Only records and prints it; Bukkit spawns an Item entity.
     */
    public void dropItem(Location loc, ItemStack item) {
        this.drops.add(item);
        System.out.println("Dropped " + item.type());
    }
}
