// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private Material type;
	private int y;

	public Block(Material type, int y) {
		this.type = type;
		this.y = y;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public int getY() {
		return y;
	}
}
