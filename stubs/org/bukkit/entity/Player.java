// Stand-in for Bukkit's Player: has permissions only as an operator
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	private final String name;
	public boolean op;
	public ItemStack itemInHand = new ItemStack(0, 0, (short) 0);
	public Inventory openedInventory;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	/**
	 * Prints the occupied slots instead of showing a window as Bukkit does.
	 */
	public void openInventory(Inventory inventory) {
		openedInventory = inventory;
		String slots = name + " opens:";
		ItemStack[] contents = inventory.getContents();
		for (int slot = 0; slot < contents.length; slot++) {
			if (contents[slot] != null) {
				slots += " " + slot + "=" + contents[slot].getTypeId() + "x" + contents[slot].getAmount();
			}
		}
		System.out.println(slots);
	}
}
