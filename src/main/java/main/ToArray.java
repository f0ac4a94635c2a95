/*
 * Copies a block list into an array of the same size and order, reading the list when convert
 * runs.
 */
package main;

import java.util.ArrayList;

import org.bukkit.block.Block;

public class ToArray {
	private ArrayList<Block> blockArray;

	public ToArray(ArrayList<Block> input) {
		this.blockArray = input;
	}

	public Block[] convert() {
		Block[] temp = new Block[this.blockArray.size()];
		int count = 0;
		for (Block block : this.blockArray) {
			temp[count] = block;
			count++;
		}
		return temp;
	}
}
