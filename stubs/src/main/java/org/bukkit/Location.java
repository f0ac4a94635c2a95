// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	private Chunk chunk;
	private int x, y, z;

	public Location(Chunk chunk, int x, int y, int z) {
		this.chunk = chunk;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getBlockX() {
		return x;
	}

	public int getBlockY() {
		return y;
	}

	public int getBlockZ() {
		return z;
	}

	public Chunk getChunk() {
		return chunk;
	}

	public Block getBlock() {
		// Reads the stored chunk; Bukkit asks the world.
		return chunk.getBlock(x & 15, y, z & 15);
	}
}
