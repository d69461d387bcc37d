/* Stand-in for the Bukkit server API. */
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	/** The commands that plugin.yml declares, set by the server before onEnable. */
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public void addCommand(String name, PluginCommand command) {
		commands.put(name, command);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

}
