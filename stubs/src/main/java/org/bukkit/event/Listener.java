// Stand-in of the server API.
package org.bukkit.event;

public interface Listener {
}
