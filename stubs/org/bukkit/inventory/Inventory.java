// Stand-in for Bukkit's Inventory
package org.bukkit.inventory;

public class Inventory {
	private ItemStack[] contents;

	public Inventory(int size) {
		contents = new ItemStack[size];
	}

	public int getSize() {
		return contents.length;
	}

	public ItemStack[] getContents() {
		return contents;
	}

	/**
	 * No size check here; Bukkit rejects arrays longer than the inventory.
	 */
	public void setContents(ItemStack[] items) {
		contents = items;
	}
}
