// Stand-in for a Minecraft server: runs the plugin on lines typed on standard input
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements PluginManager {
	private final List<Listener> listeners = new ArrayList<Listener>();

	public PluginManager getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, while Bukkit keeps handlers grouped by plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * The title is ignored here, unlike Bukkit, which shows it as the window title.
	 */
	public Inventory createInventory(Object owner, int size, String title) {
		return Bukkit.createInventory(owner, size);
	}

	private void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Every annotated method whose first parameter accepts the event is called, with
				// no priority ordering as in Bukkit.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.init(server, description);
		plugin.onEnable();
		CommandSender console = message -> System.out.println("console: " + message);
		Map<String, Player> players = new HashMap<String, Player>();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] words = input.nextLine().trim().split(" +");
			Player player = players.computeIfAbsent(words[0], Player::new);
			switch (words[1]) {
			case "op":
				player.op = true;
				break;
			case "hold":
				player.itemInHand = new ItemStack(Material.valueOf(words[2]).getId(), Integer.parseInt(words[3]), (short) 0);
				break;
			case "click":
				server.callEvent(new PlayerInteractEvent(player));
				break;
			case "put":
				player.openedInventory.getContents()[Integer.parseInt(words[2])] = new ItemStack(Material.valueOf(words[3]).getId(), Integer.parseInt(words[4]), (short) 0);
				break;
			case "close":
				server.callEvent(new InventoryCloseEvent(player));
				player.openedInventory = null;
				break;
			default:
				String label = words[1].substring(1);
				if (description.getCommands().containsKey(label)) {
					plugin.onCommand(words[0].equals("console") ? console : player, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
				}
			}
		}
		plugin.onDisable();
	}
}
