package main;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Block;

public class DelColumn {
	private ArrayList<Block[]> columnList;
	private Random gen;

	public DelColumn() {
		this.columnList = new ArrayList<Block[]>();
	}

	public void addColumn(Block[] input) {
		this.columnList.add(input);
	}

	/**
	 * True once 16 or more columns are queued.
	 */
	public boolean are16ColumnsAvaiable() {
		if (this.columnList.size() > 15) {
			return true;
		} else
			return false;
	}

	/**
	 * At least 16 columns must be queued, or nextInt receives 0 after the list empties. Random
	 * picks spread the removal over all queued chunks.
	 */
	public void delete16Columns() {// deletes 16 randomly chosen queued columns
		if (this.columnList.size() < 1)
			return;// return if no blocks are waiting to be removed
		int ptr = 0;
		this.gen = new Random();
		for (int count = 0; count < 16; count++) {
			ptr = gen.nextInt(this.columnList.size());// generates the next
														// column number to be
														// deleted
			Block[] toDelete = columnList.get(ptr);
			for (Block block : toDelete) {// sets the column's blocks to air
				if (block != null)
					block.setType(Material.AIR);
			}
			this.columnList.remove(ptr);// removes Block[] from list so it won't
										// be deleted again
		}
	}
}
