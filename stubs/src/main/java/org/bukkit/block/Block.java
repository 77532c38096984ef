// Server API stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
    private final Location location;
    private Material type = Material.AIR;

    public Block(Location location) {
        this.location = location;
    }

    public Material getType() {
        return this.type;
    }

    /**
     * Just stores it; Bukkit also applies physics.
     */
    public void setType(Material type) {
        this.type = type;
    }

    public Location getLocation() {
        return this.location;
    }
}
