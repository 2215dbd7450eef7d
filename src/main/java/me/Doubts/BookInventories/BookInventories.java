/*
 * Turns a single held book into a named 27-slot inventory that is saved per player in the plugin
 * config under BookInventories.Inventories.<player>.<name> as a serialized string. onEnable
 * registers BookListener and writes the default config. The /bi create command names the book,
 * stores its first inventory string, and that stored key is what the listener later looks for. The
 * listener opens the saved inventory and hands it back to updateBookInv on close, sharing cfg,
 * bookInvs and openPlayers with this class.
 */
package me.Doubts.BookInventories;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BookInventories extends JavaPlugin {
	public final Logger logger = Logger.getLogger("Minecraft");
	public static BookInventories plugin;

	public static InventoryStringDeSerializer chngr;
	public static Config config;
	public FileConfiguration cfg;

	/**
	 * Cache keyed by book name only, not by player; BookListener replaces the entry with a freshly
	 * deserialized inventory each time a book is opened.
	 */
	public Map<String,Inventory> bookInvs = new HashMap<String, Inventory>();
	
	/**
	 * Names of players who currently have a book inventory open; closeBookEvent saves only for
	 * names in this list, so entries must be added on open and removed on close.
	 */
	public List<String> openPlayers = new ArrayList<String>();

	public ConfigurationSection bookInvsS;

	public static ChatColor red = ChatColor.DARK_RED;
	public static ChatColor blue = ChatColor.BLUE;
	public static ChatColor green = ChatColor.GREEN;

	/**
	 * Chat prefix built once from the colour fields above, e.g. green "[", blue "BookInventories",
	 * green "]", then blue for the message text.
	 */
	public static String Pre =(green+"[" + blue+ "BookInventories"+green+"]"+blue);

	public void onEnable() {

		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName()+" Version "+pdfFile.getVersion()+" Has Been Enabled! ");

		final File configFile = new File("plugins" + File.separator + "BookInventories" + File.separator + "config.yml");

		// Creates the plugins/BookInventories folder before saveConfig writes config.yml into it.
		configFile.getParentFile().mkdirs();

		cfg = this.getConfig();

		final PluginManager manager = getServer().getPluginManager();

		try{

			manager.registerEvents(new BookListener(this), this);

			// Copying defaults before saveConfig makes the file on disk contain any default keys
			// as well as loaded ones.
			cfg.options().copyDefaults(true);

			saveConfig();

		}catch (final Exception e){

			e.printStackTrace();

		}

	}
	public void onDisable() {
		final PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + "Has Been Disabled");
	}
	@SuppressWarnings("deprecation")
	public void updateBookInv(Player p, String bookName, Inventory inv) {
		String pn = p.getName();
		String invString = InventoryStringDeSerializer.InventoryToString(inv); 
		cfg.set("BookInventories.Inventories." + pn + "." + bookName, invString);
		saveConfig();
	}
	@SuppressWarnings("deprecation")
	public Inventory getInventory(Player p, String bkName) {
		String pn = p.getName();
		return InventoryStringDeSerializer.StringToInventory(cfg.getString("BookInventories.Inventories." + pn + "." + bkName));
	}
	@SuppressWarnings("deprecation")
	public void getBookInv(Player p, String bookName, Inventory inv) {
		String pn = p.getName();

		if (cfg.contains("BookInventories.Inventories." + pn + "." + bookName)) {
			if (cfg.getString("BookInventories.Inventories." + pn + "." + bookName) != null) {
				Inventory saved = InventoryStringDeSerializer.StringToInventory(cfg.getString("BookInventories.Inventories." + pn + "." + bookName));
				inv.setContents(saved.getContents());
			}
		} else {
			cfg.set("BookInventories.Inventories." + pn + "." + bookName, null);
			saveConfig();
		}
	}


	public void sendHelp(Player p) {
		p.sendMessage(Pre + " help page");
		p.sendMessage(blue + "/bi help | ? " + green + " Shows this help page");
		p.sendMessage(blue + "/bi create <Name> " + green + " Creates a new BookInventory using the book in hand with the name, <Name>");


	}

	public void noPerms(Player p){
		p.sendMessage(red + "You don't have the permission to do that!");
	}

	/**
	 * Only the "bi" label is handled, split by argument count; every path returns false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(red + "Sorry, this plugin only allows players to use these commands!");
			return false;
		}

		Player p = (Player) sender;
		String pn = p.getName();

		if (commandlabel.equalsIgnoreCase("bi")){
			if (args.length == 0){
				if (p.hasPermission("bookinventories.help")) {
					sendHelp(p);
				} else {
					noPerms(p);
				}
			} else if (args.length == 1){
				// A single argument other than "help" or "?" gets no reply.
				if (args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("?")){
					if (p.hasPermission("bookinventories.help")) {
						sendHelp(p);
					} else {
						noPerms(p);
					}
				}
			} else if (args.length == 2){
				if (args[0].equalsIgnoreCase("create")){
					if (p.hasPermission("bookinventories.create")) {
						if (p.getItemInHand().getTypeId() == Material.BOOK.getId()) {
							// A stack of more than one book is refused, because the display name
							// and lore set below apply to the whole held stack.
							if (p.getItemInHand().getAmount() == 1) {
								ItemStack book = p.getItemInHand();
								ItemMeta bookmeta = book.getItemMeta();

								String bkName = args[1];
								// getBookInv loads any earlier save under the same name, so
								// creating a name again keeps its old contents.
								Inventory inv = getServer().createInventory(null, 27, bkName);
								getBookInv(p, bkName, inv);

								// This display name is what BookListener reads back to build the
								// config path, so it must equal bkName.
								bookmeta.setDisplayName(bkName);
								List<String> lore = new ArrayList<String>();
								lore.add("Opens inventory for: " + bkName);
								bookmeta.setLore(lore);

								book.setItemMeta(bookmeta);

								p.sendMessage(Pre + " You have created a new inventory for: " + bkName);

								// Writing the key now lets openBookEvent find it the first time
								// the book is used.
								cfg.set("BookInventories.Inventories." + pn + "." + bkName, InventoryStringDeSerializer.InventoryToString(inv));
								saveConfig();
							} else {
								p.sendMessage(red + "You have too many books in your hand!");
							}
						} else {
							p.sendMessage(red + "You are not holding a book!");
						}
					} else {
						noPerms(p);
					}
				} else {
					p.sendMessage(red + "Unknown Command: Type /bi help for a list of commands.");
				}
			} else if (args.length > 2){
				p.sendMessage(red + "You have too many arguements!");
			}
		}
		return false;
	}
}
