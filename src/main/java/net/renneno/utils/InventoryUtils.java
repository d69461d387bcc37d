/*
 * Builds the plugin's two chest menus. openWhitelistInv makes a three-row menu: slot 11 holds the
 * ON or OFF button for the current whitelist state, slot 13 opens the player list and slot 15
 * closes the menu. InventoryEvent finds these buttons by the title and display names set here, so
 * text changes must be made in both places. openWhitelisted shows each whitelisted player as a
 * named paper item.
 */
package net.renneno.utils;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryUtils implements Listener {
	
	@SuppressWarnings("deprecation")
	public static void openWhitelistInv(Player p) {
		
		boolean whitelist = Bukkit.hasWhitelist();
		// With 27 slots in rows of nine, slots 11, 13 and 15 sit in the middle row, for example 11
		// = 9 + 2, the third column.
		Inventory inv = Bukkit.createInventory(null, 27, "§aWhitelist GUI:");
		
		ItemStack on = new ItemStack(Material.EMERALD_BLOCK, 1);
		ItemMeta onm = on.getItemMeta();
		onm.setDisplayName("§eWhitelist§7: §aON");
		onm.setLore(Arrays.asList("§aClick to turn ON/OFF the Whitelist."));
		on.setItemMeta(onm);
		
		ItemStack off = new ItemStack(Material.REDSTONE_BLOCK, 1);
		ItemMeta offm = off.getItemMeta();
		offm.setDisplayName("§eWhitelist§7: §cOFF");
		offm.setLore(Arrays.asList("§aClick to turn ON/OFF the Whitelist."));
		off.setItemMeta(offm);
		
		ItemStack list = new ItemStack(Material.NETHER_STAR, 1);
		ItemMeta listm = list.getItemMeta();
		listm.setDisplayName("§eWhitelisted Players§7:");
		listm.setLore(Arrays.asList("§aClick to see all Whitelisted players."));
		list.setItemMeta(listm);
		
		ItemStack close = new ItemStack(Material.WOOL, 1, (short) 14);
		ItemMeta closem = close.getItemMeta();
		closem.setDisplayName("§eClose WhitelistGUI§7:");
		closem.setLore(Arrays.asList("§aClick to close the Whitelist GUI."));
		close.setItemMeta(closem);
		
		// Only one of the two toggle items is placed, so the button's name tells the click handler
		// which state to switch away from.
		if(whitelist){
			inv.setItem(11, on);
		}
		else if(!whitelist) {
			inv.setItem(11, off);
		}
		
		inv.setItem(13, list);
		
		inv.setItem(15, close);
		
		p.openInventory(inv);
		
	}
	
	
	@SuppressWarnings("deprecation")
	public static void openWhitelisted(Player p) {
		
		// 54 slots form six rows. Entries fill from slot 0 in the order getWhitelistedPlayers
		// iterates, up to the 54th.
		Inventory inv = Bukkit.createInventory(p, 54, "§aWhitelisted Players:");
		
		ItemStack entry;
		ItemMeta entrym;
		
		
		
		// A null player returns before anything is opened.
		if(p == null) { return; } 
	
		int slot = 0;
		for(OfflinePlayer offp : Bukkit.getWhitelistedPlayers()) {
		
			// The cap keeps slot within 0 to 53; with 60 whitelisted players, the first 54 in
			// iteration order are shown and the rest are left out.
			if(slot == inv.getSize()) { break; }
			entry = new ItemStack(Material.PAPER, 1);
			entrym = entry.getItemMeta();
			entrym.setDisplayName("§ePlayer§7: §d"+offp.getName());
			entrym.setLore(Arrays.asList("§aThis player is Whitelisted."));
			entry.setItemMeta(entrym);
			inv.setItem(slot, entry);
			
			slot++;
		}
		
		p.openInventory(inv);
		
		
		
	}
	
	
	
	
}
