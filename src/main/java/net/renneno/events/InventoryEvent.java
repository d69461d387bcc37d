/*
 * Reacts to inventory clicks when the clicker has whitelist.gui and the open inventory carries the
 * main menu's title. It picks an action from the clicked item's display name: toggling the
 * whitelist and rebuilding the menu, opening the whitelisted-players list, or closing the menu.
 * Matching depends on the exact title and names that InventoryUtils sets.
 */
package net.renneno.events;

import net.renneno.utils.InventoryUtils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryEvent implements Listener {
	
	
	public static String PlayerClicked;
	
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		
		Player p = (Player) e.getWhoClicked();
		ItemStack i = e.getCurrentItem();
		// Only the main menu's title matches; the player list opened from it has the title
		// "Whitelisted Players:", so clicks there are not handled here.
		if(p.hasPermission("whitelist.gui") && e.getInventory().getName().equalsIgnoreCase("§aWhitelist GUI:")) {
			
			// Empty slots and items without a display name pass none of these checks and are
			// ignored.
			if(i != null && i.getType() != null && i.getItemMeta() != null && i.getItemMeta().getDisplayName() != null) {
				
				if(i.getType() == Material.AIR) {
					e.setCancelled(true);
					p.closeInventory();			
					return;
				}
				
				
				// The ON button is shown only while the whitelist is enabled, so clicking it turns
				// the whitelist off.
				if(i.getItemMeta().getDisplayName().equalsIgnoreCase("§eWhitelist§7: §aON")) {
					Bukkit.setWhitelist(false);
					p.playSound(p.getLocation(), Sound.NOTE_STICKS, 12, 12);
					p.sendMessage("§d[§eWhitelistGUI§d] §aYou have successfully toggled Whitelist OFF! ");
					e.setCancelled(true);
					p.closeInventory();
					// Reopening rebuilds the menu from Bukkit.hasWhitelist(), so slot 11 now shows
					// the opposite block.
					InventoryUtils.openWhitelistInv(p);
				}
				
				if(i.getItemMeta().getDisplayName().equalsIgnoreCase("§eWhitelist§7: §cOFF")) {
					Bukkit.setWhitelist(true);
					p.playSound(p.getLocation(), Sound.NOTE_STICKS, 12, 12);
					p.sendMessage("§d[§eWhitelistGUI§d] §aYou have successfully toggled Whitelist ON! ");
					e.setCancelled(true);
					p.closeInventory();	
					InventoryUtils.openWhitelistInv(p);
				}
				
				// A prefix match, so "§eWhitelisted Players§7:" from the main menu matches here.
				if(i.getItemMeta().getDisplayName().startsWith("§eWhitelisted")) {
					// Cancelling keeps the button from being taken out of the menu before the list
					// replaces it.
					e.setCancelled(true);
					InventoryUtils.openWhitelisted(p);
					p.playSound(p.getLocation(), Sound.NOTE_STICKS, 12, 12);
				}
				
				if(i.getItemMeta().getDisplayName().equalsIgnoreCase("§eClose WhitelistGUI§7:")) {
					e.setCancelled(true);
					p.closeInventory();
					p.sendMessage("§d[§eWhitelistGUI§d] §aYou have closed the Whitelist GUI!");
					p.playSound(p.getLocation(), Sound.NOTE_STICKS, 12, 12);
				}
				
				
			}
			
			
		}
		
		
	}
	
}
