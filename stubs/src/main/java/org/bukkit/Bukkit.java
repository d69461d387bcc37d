/* Stand-in for the Bukkit server API. */
package org.bukkit;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	private static PluginManager pluginManager;
	private static Map<String, OfflinePlayer> players;
	static Set<OfflinePlayer> whitelisted;
	private static boolean whitelist;

	/** Starts a new server: no players, an empty whitelist that is off. */
	public static void reset() {
		pluginManager = new PluginManager();
		players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		whitelisted = new LinkedHashSet<>();
		whitelist = false;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		return players.computeIfAbsent(name, OfflinePlayer::new);
	}

	public static void setWhitelist(boolean value) {
		whitelist = value;
	}

	public static boolean hasWhitelist() {
		return whitelist;
	}

	public static Set<OfflinePlayer> getWhitelistedPlayers() {
		return whitelisted;
	}

	/** The whitelist is kept in memory here, so there is no file to read it back from. */
	public static void reloadWhitelist() {
	}

	public static Inventory createInventory(Player holder, int size, String title) {
		return new Inventory(size, title);
	}

}
