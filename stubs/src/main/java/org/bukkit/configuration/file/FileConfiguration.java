// Server API stand-in.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

public class FileConfiguration {
    protected final Map<String, Object> root = new LinkedHashMap<>();

    public Object get(String path) {
        Object node = this.root;
        for (String key : path.split("\\."))
            node = node instanceof Map<?, ?> section ? section.get(key) : null;
        return node;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        Map<String, Object> section = this.root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++)
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
        section.put(keys[keys.length - 1], value);
    }

    /**
     * No defaults lookup here; Bukkit's getInt falls back to a set default before 0.
     */
    public int getInt(String path) {
        return this.get(path) instanceof Number number ? number.intValue() : 0;
    }
}
