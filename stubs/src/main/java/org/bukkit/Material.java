/* Stand-in for the Bukkit server API. */
package org.bukkit;

public enum Material {
	AIR, EMERALD_BLOCK, REDSTONE_BLOCK, NETHER_STAR, WOOL, PAPER
}
