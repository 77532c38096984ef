// Stand-in of the server API.
package org.bukkit;

public record Location(World world, int x, int y, int z) {
    public World getWorld() {
        return this.world;
    }

    @Override
    public String toString() {
        return this.x + " " + this.y + " " + this.z;
    }
}
