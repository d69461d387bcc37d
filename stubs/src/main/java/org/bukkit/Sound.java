/* Stand-in for the Bukkit server API. */
package org.bukkit;

public enum Sound {
	LEVEL_UP, NOTE_STICKS
}
