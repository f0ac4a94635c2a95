// Bukkit API and Minecraft server stand-in.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server implements CommandSender {
	private PluginManager pluginManager = new PluginManager();
	private BukkitScheduler scheduler = new BukkitScheduler();
	private HashMap<String, Chunk> chunks = new HashMap<String, Chunk>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	private Location at(String x, String y, String z) {
		int blockX = Integer.parseInt(x), blockZ = Integer.parseInt(z);
		String key = (blockX >> 4) + " " + (blockZ >> 4);
		if (!chunks.containsKey(key))
			chunks.put(key, new Chunk(blockX >> 4, blockZ >> 4));
		return new Location(chunks.get(key), blockX, Integer.parseInt(y), blockZ);
	}

	/**
	 * Unlike a real server, loads the plugin class named by plugin.yml's main entry and replays
	 * stdin lines; unknown words run as commands, from the console or, after as, a player.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(ClassLoader.getSystemResourceAsStream("plugin.yml"));
		in.findWithinHorizon("main: *(\\S+)", 0);
		JavaPlugin plugin = (JavaPlugin) Class.forName(in.match().group(1)).newInstance();
		plugin.setServer(server);
		plugin.onEnable();
		HashMap<String, Player> players = new HashMap<String, Player>();
		in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().split(" ");
			if (w[0].equals("join"))
				players.put(w[1], new Player(w[1], Arrays.asList(w).subList(2, w.length), server.at("0", "64", "0")));
			else if (w[0].equals("move")) {
				Player player = players.get(w[1]);
				Location to = server.at(w[2], w[3], w[4]);
				server.pluginManager.callEvent(new PlayerMoveEvent(player, to));
				player.teleport(to);
			} else if (w[0].equals("tick"))
				for (int i = 0; i < Integer.parseInt(w[1]); i++)
					server.scheduler.tick();
			else if (w[0].equals("set"))
				server.at(w[1], w[2], w[3]).getBlock().setType(Material.valueOf(w[4]));
			else if (w[0].equals("get"))
				System.out.println(server.at(w[1], w[2], w[3]).getBlock().getType());
			else {
				int i = w[0].equals("as") ? 2 : 0;
				plugin.onCommand(i > 0 ? players.get(w[1]) : server, new Command(w[i]), w[i], Arrays.copyOfRange(w, i + 1, w.length));
			}
		}
		plugin.onDisable();
	}
}
