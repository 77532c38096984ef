// Game server stand-in: loads a plug-in jar and takes console lines until "stop".
package standin;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class GameServer {

    public static void main(String[] args) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()},
                GameServer.class.getClassLoader());
        // Reads only main and name, unlike Bukkit, which also requires version in plugin.yml.
        Map<String, String> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getConstructor().newInstance();
        plugin.setDataFolder(new File("plugins", description.get("name")));
        plugin.onEnable();

        World world = new World();
        Scanner console = new Scanner(System.in);
        for (String line; console.hasNextLine() && !(line = console.nextLine().trim()).equals("stop"); ) {
            String[] words = line.split("\\s+");
            try {
                if (words[0].equals("wait")) {
                    Bukkit.getScheduler().tick(Long.parseLong(words[1]) * 20);
                    continue;
                }
                Block b = world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
                        Integer.parseInt(words[3]));
                switch (words[0]) {
                    case "set" -> b.setType(Material.valueOf(words[4]));
                    case "break" -> breakBlock(b, words.length > 4 ? GameMode.valueOf(words[4]) : GameMode.SURVIVAL);
                    case "look" -> { }
                    default -> throw new IllegalArgumentException(words[0]);
                }
                System.out.println(b.getType());
            } catch (Exception e) {
                System.out.println("Can't do '" + line + "': " + e);
            }
        }
        plugin.onDisable();
    }

    public static BlockBreakEvent breakBlock(Block b, GameMode mode) throws Exception {
        BlockBreakEvent e = new BlockBreakEvent(b, new Player(mode));
        Bukkit.getPluginManager().callEvent(e);
        // An uncancelled break only clears the block; a real server would also drop its items in
        // survival.
        if (!e.isCancelled())
            b.setType(Material.AIR);
        return e;
    }
}
