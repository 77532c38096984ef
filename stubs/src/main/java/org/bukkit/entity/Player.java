// Server API stand-in.
package org.bukkit.entity;

import org.bukkit.GameMode;

public record Player(GameMode getGameMode) {
}
