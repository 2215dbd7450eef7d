// Stand-in for Bukkit's static entry point
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit {

	public static Inventory createInventory(Object owner, int size) {
		return new Inventory(size);
	}
}
