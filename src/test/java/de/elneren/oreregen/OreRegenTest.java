package de.elneren.oreregen;

import static org.junit.jupiter.api.Assertions.*;
import static standin.GameServer.breakBlock;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OreRegenTest {
    @TempDir
    static Path dataFolder;

    private final World world = new World();
    private final Block b = this.world.getBlockAt(0, 0, 0);

    @BeforeAll
    static void enable() throws Exception {
        Files.writeString(dataFolder.resolve("config.yml"), "Seconds:\n  Diamond_Ore: 3\n");
        Main plugin = new Main();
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
        this.b.setType(Material.DIAMOND_ORE);
        assertTrue(breakBlock(this.b, GameMode.SURVIVAL).isCancelled());
        assertEquals(List.of(new ItemStack(Material.DIAMOND)), this.world.drops);
        assertEquals(Material.STONE, this.b.getType());
        Bukkit.getScheduler().tick(3 * 20 - 1);
        assertEquals(Material.STONE, this.b.getType());
        Bukkit.getScheduler().tick(1);
        assertEquals(Material.DIAMOND_ORE, this.b.getType());

        breakBlock(this.b, GameMode.SURVIVAL);
        breakBlock(this.b, GameMode.CREATIVE);
        Bukkit.getScheduler().tick(3 * 20);
        assertEquals(Material.AIR, this.b.getType());
    }

    @Test
    void stoneDropsCobblestoneOutsideCreativeOnly() throws Exception {
        this.b.setType(Material.STONE);
        assertTrue(breakBlock(this.b, GameMode.SURVIVAL).isCancelled());
        assertEquals(Material.STONE, this.b.getType());
        assertFalse(breakBlock(this.b, GameMode.CREATIVE).isCancelled());
        assertEquals(List.of(new ItemStack(Material.COBBLESTONE)), this.world.drops);
    }
}
