/*
 * Drives Server.main with scripted input lines and captures what it prints, so each test checks
 * either the command replies or how many blocks of chunk 0 0 below y 64 read AIR after players
 * join, move, toggle the plugin and let ticks pass.
 */
package main;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class ChunkDeletionTest {
	private static final String ON = "join al chunkdeletion.activate\nas al chunkdeletion\n";
	/**
	 * Block x 2, z 1 still falls in chunk 0 0, the chunk that air counts.
	 */
	private static final String MOVED = ON + "move al 2 64 1\n";

	private String run(String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed));
		Server.main(null);
		System.setOut(out);
		return printed.toString();
	}

	// Air below y 64 in chunk 0 0.
	private int air(String lines) throws Exception {
		StringBuilder all = new StringBuilder(lines);
		for (int i = 0; i < 16384; i++)
			all.append("\nget " + i % 16 + " " + i / 256 + " " + i / 16 % 16);
		// Counting split pieces works because every get reply ends with a newline, so the last AIR
		// leaves a nonempty trailing piece for split to keep.
		return run(all.toString()).split("AIR").length - 1;
	}

	@Test
	public void command() throws Exception {
		assertEquals("Sorry, you must be a player to run this command\n[bob] Sorry, you don't have permission to run this command\n"
				+ "[al] ChunkDeletion plugin is now true\n[al] ChunkDeletion plugin is now false\n",
				run("chunkdeletion\njoin bob\nas bob chunkdeletion\n" + ON + "as al chunkdeletion"));
	}

	@Test
	public void moveAndTimer() throws Exception {
		// After 599 ticks from the move, nothing counted may be air yet.
		assertEquals(0, air(MOVED + "tick 599"));
		assertEquals(256 * 62 - 6, air("set 1 9 1 BEDROCK\nset 1 8 1 NETHER_PORTAL\nset 1 7 1 END_PORTAL\nset 1 6 1 END_PORTAL_FRAME\n"
				+ "set 1 5 1 END_GATEWAY\nset 1 29 1 OBSIDIAN\nset 1 30 1 OBSIDIAN\n" + MOVED + "tick 3600"));
	}

	@Test
	public void whileOffOrInOneBlock() throws Exception {
		assertEquals(0, air("join al\nmove al 2 64 1\n" + ON + "move al 0 64 0\ntick 600"));
		assertEquals(16 * 62, air(MOVED + "as al chunkdeletion\ntick 600\nas al chunkdeletion\ntick 200"));
	}
}
