/*
 * Tests the ore regeneration plugin by enabling one static Main once, over a temporary config that
 * sets only Diamond_Ore to 3 seconds. Each test then drives block breaks through the static plugin
 * manager and scheduler, which are shared across tests, and checks a fresh World.
 */
package de.elneren.oreregen;

import static org.bukkit.GameMode.*;
import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;
import static standin.GameServer.breakBlock;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OreRegenTest {
    @TempDir
    static Path dataFolder;

    private static final Main plugin = new Main();
    /**
     * A new World per test instance keeps drops empty at each test's start, so the list
     * comparisons see only that test's drops.
     */
    private final World world = new World();
    private final Block b = this.world.getBlockAt(0, 0, 0);

    @BeforeAll
    static void enable() throws Exception {
        Files.writeString(dataFolder.resolve("config.yml"), "Seconds:\n  Diamond_Ore: 3\n");
        plugin.setDataFolder(dataFolder.toFile());
        plugin.onEnable();
    }

    @Test
    void enablingKeepsEditedDelayAndWritesMissingDefaults() throws Exception {
        String saved = Files.readString(dataFolder.resolve("config.yml"));
        assertTrue(saved.contains("Diamond_Ore: 3") && saved.contains("Coal_Ore: 8"), saved);
    }

    @Test
    void brokenOreDropsItsItemAndComesBackAfterItsSecondsUnlessMinedAway() throws Exception {
        this.b.setType(DIAMOND_ORE);
        BlockBreakEvent protectedBreak = new BlockBreakEvent(this.b, new Player(SURVIVAL));
        protectedBreak.setCancelled(true);
        Bukkit.getPluginManager().callEvent(protectedBreak);
        // The pre-cancelled break above must give no drop, because drops holds only the diamond
        // from this cancelled survival break.
        assertTrue(breakBlock(this.b, SURVIVAL).isCancelled());
        assertEquals(List.of(new ItemStack(DIAMOND)), this.world.drops);
        // Three seconds is 60 ticks: after 59 ticks the block is still stone, and the 60th tick
        // runs the restore.
        Bukkit.getScheduler().tick(3 * 20 - 1);
        assertEquals(STONE, this.b.getType());
        Bukkit.getScheduler().tick(1);
        assertEquals(DIAMOND_ORE, this.b.getType());

        breakBlock(this.b, SURVIVAL);
        // Disabling is expected to restore the ore broken just above at once, before its 60 ticks
        // pass.
        plugin.onDisable();
        assertEquals(DIAMOND_ORE, this.b.getType());
        breakBlock(this.b, SURVIVAL);
        // The plugin manager keeps the listener after onDisable; the uncancelled creative break
        // leaves air, which nothing refills within 60 ticks.
        breakBlock(this.b, CREATIVE);
        Bukkit.getScheduler().tick(3 * 20);
        assertEquals(AIR, this.b.getType());
    }

    @Test
    void stoneDropsCobblestoneOutsideCreativeOnly() throws Exception {
        this.b.setType(STONE);
        assertTrue(breakBlock(this.b, SURVIVAL).isCancelled());
        assertEquals(STONE, this.b.getType());
        assertFalse(breakBlock(this.b, CREATIVE).isCancelled());
        assertEquals(List.of(new ItemStack(COBBLESTONE)), this.world.drops);
    }
}
