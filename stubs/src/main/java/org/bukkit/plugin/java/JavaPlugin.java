// Stand-in of the server API.
package org.bukkit.plugin.java;

import java.io.File;

public abstract class JavaPlugin {
    private File dataFolder;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public File getDataFolder() {
        return this.dataFolder;
    }

    public void setDataFolder(File dataFolder) {
        this.dataFolder = dataFolder;
    }
}
