// Server API stand-in.
package org.bukkit;

public record Location(World getWorld, int x, int y, int z) {
}
