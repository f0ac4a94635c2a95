// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Chunk {
	private int x, z;
	private Block[] blocks = new Block[16 * 256 * 16];

	public Chunk(int x, int z) {
		this.x = x;
		this.z = z;
		// Fixed fill, unlike a world chunk: bedrock at y 0, stone below 64.
		for (int i = 0; i < blocks.length; i++)
			blocks[i] = new Block(i < 256 ? Material.BEDROCK : i < 16384 ? Material.STONE : Material.AIR, i / 256);
	}

	public int getX() {
		return x;
	}

	public int getZ() {
		return z;
	}

	public Block getBlock(int x, int y, int z) {
		return blocks[y * 256 + x * 16 + z];
	}
}
