// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	AIR, STONE, BEDROCK, OBSIDIAN, NETHER_PORTAL, END_PORTAL, END_PORTAL_FRAME, END_GATEWAY
}
