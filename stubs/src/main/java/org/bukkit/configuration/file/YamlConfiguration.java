// Server API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.isFile()) {
            try (FileReader reader = new FileReader(file)) {
                // A non-map document throws ClassCastException here; Bukkit logs it and returns an
                // empty config.
                Map<String, Object> data = new Yaml().load(reader);
                if (data != null)
                    config.root.putAll(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return config;
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            new Yaml().dump(this.root, writer);
        }
    }
}
