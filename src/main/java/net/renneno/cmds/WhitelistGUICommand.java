/*
 * Handles /wgui for senders that are players holding whitelist.gui, choosing an action by argument
 * count. No arguments, unknown words or more than two arguments show the help text. A single word
 * opens the menu, prints usage for add or remove, or prints credits. Two words add a name to, or
 * remove it from, the server whitelist. Console senders and players without the permission get an
 * error line and a false return.
 */
package net.renneno.cmds;

import net.renneno.utils.InventoryUtils;
import net.renneno.utils.MessagesUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WhitelistGUICommand implements CommandExecutor {

	/**
	 * Covers getOfflinePlayer(String), which Bukkit marks deprecated because lookups by name are
	 * not unique over time.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("whitelist.gui")) {
				
				// Each branch for a permitted player returns true, so the chain below never falls
				// through to the final return.
				if(args.length == 0) {
					MessagesUtils.sendHelpMessage(p); return true;
				}
				
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("open")) {
						InventoryUtils.openWhitelistInv(p);
						p.sendMessage("§d[§eWhitelistGUI§d] §aYou successfully open the Whitelist GUI!");
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1); return true;
					}
					// Add or remove without a name only prints the expected form and changes
					// nothing.
					if(args[0].equalsIgnoreCase("add")) {
							p.sendMessage("§d[§eWhitelistGUI§d] §aError, try: /wgui add (player)"); return true;
					}
					if(args[0].equalsIgnoreCase("remove")) {
							p.sendMessage("§d[§eWhitelistGUI§d] §aError, try: /wgui remove (player)"); return true;
					}
					if(args[0].equalsIgnoreCase("credits")) {
						p.sendMessage("§d[§eWhitelistGUI§d] §aWGUI v1.0.0 §2| §bPlugin created by§7: §6_Crafter");
						p.sendMessage("§dIf you find some bugs, let me know it by post a subject on the Bukkit/Spigot page!");
						return true;
					}
					// The help and else branches both end in the same help text, so any other
					// single word, such as "list", behaves like help.
					if(args[0].equalsIgnoreCase("help")) {
						MessagesUtils.sendHelpMessage(p); return true;
					}
					else {
						MessagesUtils.sendHelpMessage(p); return true;
					}
				}
				
				if(args.length == 2){
					if(args[0].equalsIgnoreCase("add")) {
						 // The name is used exactly as typed; the confirmation below echoes
						 // args[1], not a resolved player name.
						 OfflinePlayer offp = Bukkit.getOfflinePlayer(args[1]);
						 offp.setWhitelisted(true);
						 // Reloading makes the server re-read its whitelist so the change just
						 // written is the one in effect.
						 Bukkit.reloadWhitelist();
						 p.sendMessage("§d[§eWhitelistGUI§d] §aYou successfully whitelisted "+args[1]+"§a."); return true;
					}
					
					if(args[0].equalsIgnoreCase("remove")) {
						OfflinePlayer offp = Bukkit.getOfflinePlayer(args[1]);
						offp.setWhitelisted(false);
						Bukkit.reloadWhitelist();
						p.sendMessage("§d[§eWhitelistGUI§d] §aYou successfully removed "+args[1]+" from whitelist§a."); return true;
					}
					else {
						MessagesUtils.sendHelpMessage(p); return true;
					}
				}
				
				if(args.length > 2) {
					MessagesUtils.sendHelpMessage(p); return true;
				}
				
				
			}
			else {
				p.sendMessage("§d[§eWhitelistGUI§d] §aYou haven't got permission to execute this command!");
			}
		}
		else {
			sender.sendMessage(ChatColor.RED + "Error: You are not a player!");
		}
		
		// Reached only from the non-player and no-permission branches; returning false makes
		// Bukkit also show the command's usage text.
		return false;
	}

	
	
}
