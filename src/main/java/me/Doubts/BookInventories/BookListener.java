/*
 * Opens a player's saved book inventory when they interact while holding a book, and saves it when
 * they close it. The book's display name and the player's name build the config path. Opening
 * caches the inventory in plugin.bookInvs and records the player in openPlayers. Closing saves
 * only for recorded players, using the book held at that moment.
 */
package me.Doubts.BookInventories;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BookListener implements Listener {

	/**
	 * Static so the static handlers can reach it; it is set when onEnable builds this listener.
	 */
	public static BookInventories plugin;

	public BookListener(BookInventories instance) {
		plugin = instance;
	}

	@EventHandler
	public static void openBookEvent(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		String pn = p.getName();
		if (p.getItemInHand().getTypeId() == Material.BOOK.getId()) {
			ItemStack book = p.getItemInHand();
			ItemMeta bookmeta = book.getItemMeta();

			String bkName = bookmeta.getDisplayName();
			// A book with no display name gives a null bkName, which concatenates into the path as
			// the text "null".
			if (plugin.cfg.contains("BookInventories.Inventories." + pn + "." + bkName)) {
				plugin.bookInvs.put(bkName, plugin.getInventory(p, bkName));
				if (plugin.bookInvs.containsKey(bkName)) {
					p.openInventory(plugin.bookInvs.get(bkName));
					// Any stored value other than the literal "27;" is loaded again into the
					// opened inventory through getBookInv.
					if (!"27;".equals(plugin.cfg.getString("BookInventories.Inventories." + pn + "." + bkName))) {
						plugin.getBookInv(p, bkName, plugin.bookInvs.get(bkName));
					}
					
					plugin.openPlayers.add(pn);
				}
			}
		}
	}
	@EventHandler
	public static void closeBookEvent(InventoryCloseEvent event){
		// The name comes from the item in hand at close, not from the book that was opened.
		Player p = (Player) event.getPlayer();
		String pn = p.getName();
		if(plugin.openPlayers.contains(pn)){
			ItemStack book = event.getPlayer().getItemInHand();
		
			String bkName = book.getItemMeta().getDisplayName();
			
			Inventory open = event.getInventory();
			
			// The player is removed before saving, so a later close without a fresh open saves
			// nothing.
			plugin.openPlayers.remove(pn);
			plugin.updateBookInv(p, bkName, open);
		}
	}
}
