/*
 * Loads the per-ore regeneration delays from config.yml in the plugin's data folder, writes a
 * default for any missing key and saves the file, then copies the values into static fields that
 * the block listener reads on each break. Enabling runs this setup and registers the listener.
 * Disabling restores every block still waiting in the manager's shared queue.
 */
package de.elneren.oreregen;

import de.elneren.oreregen.listener.BlockListener;
import de.elneren.oreregen.manager.OreRegenManager;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {
    /**
     * Static so saveConfigFile can reach the loaded configuration and its file without an
     * instance; both are null until init runs.
     */
    public static YamlConfiguration config;
    public static File configFile;

    /**
     * Delays in seconds before a mined ore returns, read once in init, so edits to the file only
     * take effect on the next enable.
     */
    public static int emeraldOreSeconds;
    public static int diamondOreSeconds;
    public static int redstoneOreSeconds;
    public static int lapisOreSeconds;
    public static int goldOreSeconds;
    public static int ironOreSeconds;
    public static int coalOreSeconds;

    @Override
    public void onEnable() {
        System.out.println("OreRegen wird geladen...");
        this.init(Bukkit.getPluginManager());
        System.out.println("OreRegen wurde geladen!");
    }

    @Override
    public void onDisable() {
        System.out.println("OreRegen wird entladen...");
        // Pending tasks end with the plugin, so queued ores come back now.
        List.copyOf(OreRegenManager.queueBlocks.keySet()).forEach(new OreRegenManager(this)::setBlock);
        System.out.println("OreRegen wurde entladen!");
    }

    private void init(PluginManager pm) {
        configFile = new File(this.getDataFolder() + File.separator + "config.yml");
        config = YamlConfiguration.loadConfiguration(configFile);

        // Values already in the file are kept, so only absent keys get these defaults; the save
        // right after writes them out so they can be edited.
        this.setIfNotExists(config, "Seconds.Emerald_Ore", 20);
        this.setIfNotExists(config, "Seconds.Diamond_Ore", 18);
        this.setIfNotExists(config, "Seconds.Redstone_Ore", 16);
        this.setIfNotExists(config, "Seconds.Lapis_Ore", 14);
        this.setIfNotExists(config, "Seconds.Gold_Ore", 12);
        this.setIfNotExists(config, "Seconds.Iron_Ore", 10);
        this.setIfNotExists(config, "Seconds.Coal_Ore", 8);
        Main.saveConfigFile();

        emeraldOreSeconds = config.getInt("Seconds.Emerald_Ore");
        diamondOreSeconds = config.getInt("Seconds.Diamond_Ore");
        redstoneOreSeconds = config.getInt("Seconds.Redstone_Ore");
        lapisOreSeconds = config.getInt("Seconds.Lapis_Ore");
        goldOreSeconds = config.getInt("Seconds.Gold_Ore");
        ironOreSeconds = config.getInt("Seconds.Iron_Ore");
        coalOreSeconds = config.getInt("Seconds.Coal_Ore");

        pm.registerEvents(new BlockListener(this), this);
    }

    private void setIfNotExists(FileConfiguration config, String path, Object value) {
        if (config.get(path) == null)
            config.set(path, value);
    }

    public static void saveConfigFile() {
        try {
            Main.config.save(Main.configFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
