/*
 * Converts an inventory to text and back: the size, then for each non-empty slot its index, type
 * id, amount and durability, each part ending in a semicolon. StringToInventory parses the layout
 * InventoryToString writes and leaves slots with no entry as null.
 */
package me.Doubts.BookInventories;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryStringDeSerializer {

	@SuppressWarnings("deprecation")
	public static String InventoryToString(Inventory inv) {
		String serialization = inv.getSize() + ";";
		ItemStack[] contents = inv.getContents();
		for (int i = 0; i < contents.length; i++) {
			if (contents[i] != null) {
				// A 9-slot inventory holding 5 diamonds (id 264) in slot 0 gives 9;0:264:5:0;
				serialization += i + ":" + contents[i].getTypeId() + ":" + contents[i].getAmount() + ":" + contents[i].getDurability() + ";";
			}
		}
		return serialization;
	}

	@SuppressWarnings("deprecation")
	public static Inventory StringToInventory(String invString) {
		String[] serializedItems = invString.split(";");
		Inventory deserializedInventory = Bukkit.createInventory(null, Integer.parseInt(serializedItems[0]));
		ItemStack[] contents = new ItemStack[deserializedInventory.getSize()];
		for (int i = 1; i < serializedItems.length; i++) {
			String[] item = serializedItems[i].split(":");
			contents[Integer.parseInt(item[0])] = new ItemStack(Integer.parseInt(item[1]), Integer.parseInt(item[2]), Short.parseShort(item[3]));
		}
		deserializedInventory.setContents(contents);
		return deserializedInventory;
	}
}
