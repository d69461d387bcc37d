/* Stand-in for the Bukkit server API. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

	private final Location location = new Location();
	private Inventory open;

	public Player(String name) {
		super(name, true);
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Prints the sound's name and ignores location, volume and pitch; Bukkit plays the sound.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("(sound " + sound + ")");
	}

	public Inventory getOpenInventory() {
		return open;
	}

	/** Prints the title, then each filled slot: index, material, display name. */
	public void openInventory(Inventory inv) {
		open = inv;
		sendMessage("(opens " + inv.getName() + ")");
		for(int slot = 0; slot < inv.getSize(); slot++) {
			ItemStack item = inv.getItem(slot);
			if(item != null) sendMessage("(slot " + slot + ": " + item.getType() + " " + item.getItemMeta().getDisplayName() + ")");
		}
	}

	public void closeInventory() {
		open = null;
		sendMessage("(closes the inventory)");
	}

}
