/*
 * Turns ore mining into a regenerating resource. For each supported ore the break is cancelled,
 * one item is dropped at the block, the block becomes stone, and the manager restores the ore
 * after that ore's configured delay. Breaking plain stone outside creative mode is also cancelled
 * and drops one cobblestone, so the stone placeholder stays in place. Creative players can still
 * remove stone normally.
 */
package de.elneren.oreregen.listener;

import de.elneren.oreregen.Main;
import de.elneren.oreregen.manager.OreRegenManager;

import java.util.Objects;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class BlockListener implements Listener {

    private final Main plugin;

    public BlockListener(Main plugin) {
        this.plugin = plugin;
    }

    /**
     * With ignoreCancelled, breaks that another listener already cancelled never reach this
     * method, so no item is dropped for them.
     */
    @EventHandler(ignoreCancelled = true)
    public void onBlockBreak(BlockBreakEvent e) {
        Block b = e.getBlock();
        Material m = b.getType();
        Location loc = b.getLocation();

        // Cancelling stops the normal break and its vanilla drops, so the single item dropped
        // below is the only reward.
        if (m.equals(Material.EMERALD_ORE)) {
            e.setCancelled(true);

            this.dropItem(loc, Material.EMERALD);
            this.replaceBlock(b, Material.STONE, Main.emeraldOreSeconds, Material.EMERALD_ORE);
        }

        if (m.equals(Material.DIAMOND_ORE)) {
            e.setCancelled(true);

            this.dropItem(loc, Material.DIAMOND);
            this.replaceBlock(b, Material.STONE, Main.diamondOreSeconds, Material.DIAMOND_ORE);
        }

        if (m.equals(Material.REDSTONE_ORE)) {
            e.setCancelled(true);

            this.dropItem(loc, Material.REDSTONE);
            this.replaceBlock(b, Material.STONE, Main.redstoneOreSeconds, Material.REDSTONE_ORE);
        }

        if (m.equals(Material.LAPIS_ORE)) {
            e.setCancelled(true);

            this.dropItem(loc, Material.LAPIS_LAZULI);
            this.replaceBlock(b, Material.STONE, Main.lapisOreSeconds, Material.LAPIS_ORE);
        }

        if (m.equals(Material.GOLD_ORE)) {
            e.setCancelled(true);

            // Gold and iron drop the ore block itself, not a processed item.
            this.dropItem(loc, Material.GOLD_ORE);
            this.replaceBlock(b, Material.STONE, Main.goldOreSeconds, Material.GOLD_ORE);
        }

        if (m.equals(Material.IRON_ORE)) {
            e.setCancelled(true);

            this.dropItem(loc, Material.IRON_ORE);
            this.replaceBlock(b, Material.STONE, Main.ironOreSeconds, Material.IRON_ORE);
        }

        if (m.equals(Material.COAL_ORE)) {
            e.setCancelled(true);

            this.dropItem(loc, Material.COAL);
            this.replaceBlock(b, Material.STONE, Main.coalOreSeconds, Material.COAL_ORE);
        }

        // The type in m was read before the ore branches set the block to stone, so a freshly
        // mined ore does not also drop cobblestone.
        if (m.equals(Material.STONE) && !e.getPlayer().getGameMode().equals(GameMode.CREATIVE)) {
            e.setCancelled(true);

            this.dropItem(loc, Material.COBBLESTONE);
        }
    }

    private void dropItem(Location loc, Material material) {
        // getWorld may return null, so requireNonNull throws here rather than passing a null world
        // on.
        Objects.requireNonNull(loc.getWorld()).dropItem(loc, new ItemStack(material));
    }

    private void replaceBlock(Block b, Material newMaterial, int seconds, Material oldMaterial) {
        // Stone is placed before scheduling, so the manager's later air check sees a solid block.
        b.setType(newMaterial);
        new OreRegenManager(this.plugin).replaceBlockLater(b, seconds, oldMaterial);
    }
}
