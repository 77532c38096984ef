// Server API stand-in.
package org.bukkit.plugin.java;

import java.io.File;

public abstract class JavaPlugin {
    private File dataFolder;

    /**
     * Abstract here; Bukkit gives empty bodies.
     */
    public abstract void onEnable();

    public abstract void onDisable();

    public File getDataFolder() {
        return this.dataFolder;
    }

    public void setDataFolder(File dataFolder) {
        this.dataFolder = dataFolder;
    }
}
