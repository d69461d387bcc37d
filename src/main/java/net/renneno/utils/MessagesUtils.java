/*
 * Sends the /wgui help text as seven chat lines, the command list framed by strikethrough rules;
 * WhitelistGUICommand calls it for no arguments, for help and for each unrecognised form.
 */
package net.renneno.utils;

import org.bukkit.entity.Player;

public class MessagesUtils {

	public static void sendHelpMessage(Player p) {
		
		p.sendMessage("§a§m---------------------------------------------------");
		p.sendMessage("§d> §e/wgui open : §aOpen the Whitelist GUI.");
		p.sendMessage("§d> §e/wgui add (player) : §aAdd a player to the Whitelist.");
		p.sendMessage("§d> §e/wgui remove (player) : §aRemove a player from the Whitelist.");
		p.sendMessage("§d> §e/wgui help : §aSee availables commands of the plugin.");
		p.sendMessage("§d> §e/wgui credits : §aCredits from developpers.");
		p.sendMessage("§a§m---------------------------------------------------");
		
	}
	
	
	
}
