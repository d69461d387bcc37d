/*
 * Bukkit plugin entry point: on enable it prints load messages, binds the wgui command to
 * WhitelistGUICommand and registers InventoryEvent so clicks in the whitelist menu reach its
 * handler.
 */
package net.renneno;

import net.renneno.cmds.WhitelistGUICommand;
import net.renneno.events.InventoryEvent;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	
	public void onEnable() {
		
		System.out.println("[WhitelistGUI] Version 1.0.0 - Loaded: SUCCES !");
		System.out.println("[WhitelistGUI] Plugin created by: _Crafter");
		
		// getCommand only finds commands declared in the plugin description, so wgui must be
		// listed there for this binding to work.
		getCommand("wgui").setExecutor(new WhitelistGUICommand());
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new InventoryEvent(), this);
		
	}
	
	public void onDisable() {
		
		System.out.println("[WhitelistGUI] Version 1.0.0 - Disabled: SUCCES !");
		
	}
	
}
