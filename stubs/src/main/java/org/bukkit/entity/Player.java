// Stand-in of the server API.
package org.bukkit.entity;

import org.bukkit.GameMode;

public record Player(GameMode gameMode) {
    public GameMode getGameMode() {
        return this.gameMode;
    }
}
