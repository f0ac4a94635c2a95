/*
 * When switched on, each chunk a player walks into is queued for clearing column by column, and a
 * repeating task turns 16 random queued columns to air every 10 seconds. The move handler fills
 * the shared column queue, and the timer drains it. onEnable must run first, because it creates
 * the visited-chunk set and the queue that both paths use.
 */
package main;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class ChunkDeletion extends JavaPlugin implements Listener {
	private boolean active = false;
	private DelColumn terminator;
	/**
	 * Holds every chunk already queued and is never emptied, so a chunk is queued at most once,
	 * even after toggling off and on.
	 */
	private HashSet<Chunk> ChunkSet;
	private ArrayList<Block> column;
	private ToArray converter;
	private Logger log;

	@Override
	public void onEnable() {
		PluginManager manager = this.getServer().getPluginManager();
		manager.registerEvents(this, this);
		this.log = Bukkit.getLogger();
		this.ChunkSet = new HashSet<Chunk>();
		this.terminator = new DelColumn();
		BukkitScheduler scheduler = this.getServer().getScheduler();
		scheduler.scheduleSyncRepeatingTask(this, new Runnable() {
			@Override
			public void run() {
				// Columns stay queued while the plugin is off, and fewer than 16 columns wait
				// until more chunks arrive.
				if (terminator.are16ColumnsAvaiable() && active)
					terminator.delete16Columns();
			}
		}, 600L, 200L);// starts after 30 seconds with a 10 sec timer
	}

	@Override
	public void onDisable() {

	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) throws InterruptedException {
		if (!active)
			return;
		// Only a change of block coordinates counts, so turning the head alone never queues a
		// chunk.
		if ((e.getTo().getBlockX() != e.getFrom().getBlockX())
				|| (e.getTo().getBlockY() != e.getFrom().getBlockY())
				|| (e.getTo().getBlockZ() != e.getFrom().getBlockZ())) {

			Player user = e.getPlayer();
			Chunk c = user.getLocation().getChunk();
			if (!ChunkSet.contains(c)) {
				this.ChunkSet.add(c);
				log.warning("ChunkDeletion: deleting chunk at " + c.getX()
						+ " " + c.getZ());
				deleteChunk(c);
			}
		} else
			return;
	}

	/**
	 * Queues all 256 columns of the chunk, scanning y 2 to 255, so the two lowest layers are never
	 * touched. A column of stone from y 2 to 60 with air above queues 59 blocks.
	 */
	public void deleteChunk(Chunk input) {
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++) {
				this.column = new ArrayList<Block>();
				for (int y = 2; y < 256; y++) {
					Block block = input.getBlock(x, y, z);
					// portal blocks, bedrock, air and obsidian below y 30 are kept
					if ((block.getType() != Material.BEDROCK
							&& block.getType() != Material.END_GATEWAY
							&& block.getType() != Material.END_PORTAL
							&& block.getType() != Material.END_PORTAL_FRAME
							&& block.getType() != Material.NETHER_PORTAL
							&& block.getType() != Material.AIR)
							&& !(block.getType() == Material.OBSIDIAN && (block
									.getY() < 30)))
						column.add(block);
				}
				// The filter checks block types only now, at queue time. Deletion later sets each
				// stored position to air, whatever stands there by then.
				this.converter = new ToArray(this.column);
				this.terminator.addColumn(this.converter.convert());
			}

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("chunkdeletion")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("Sorry, you must be a player to run this command");
				return true;
			}
			Player player = (Player) sender;

			if (!player.hasPermission("chunkdeletion.activate")) {
				player.sendMessage("Sorry, you don't have permission to run this command");
				return true;
			}

			active = !active;
			sender.sendMessage("ChunkDeletion plugin is now " + active);
			return true;
		}

		// Also returns true for any other command name.
		return true;
	}
}
