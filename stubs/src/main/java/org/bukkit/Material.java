// Stand-in of the server API.
package org.bukkit;

public enum Material {
    AIR, STONE, COBBLESTONE,
    EMERALD_ORE, EMERALD, DIAMOND_ORE, DIAMOND, REDSTONE_ORE, REDSTONE, LAPIS_ORE, LAPIS_LAZULI,
    GOLD_ORE, IRON_ORE, COAL_ORE, COAL
}
