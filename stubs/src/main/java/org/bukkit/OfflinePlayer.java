/* Stand-in for the Bukkit server API. */
package org.bukkit;

/**
 * A class here; Bukkit declares OfflinePlayer as an interface.
 */
public class OfflinePlayer {

	private final String name;

	public OfflinePlayer(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setWhitelisted(boolean value) {
		if(value) Bukkit.whitelisted.add(this);
		else Bukkit.whitelisted.remove(this);
	}

}
