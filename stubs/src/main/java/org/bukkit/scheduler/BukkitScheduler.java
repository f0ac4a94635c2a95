// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.HashMap;

public class BukkitScheduler {
	private HashMap<Runnable, long[]> tasks = new HashMap<Runnable, long[]>();

	/**
	 * Returns no task id, unlike Bukkit.
	 */
	public void scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period) {
		tasks.put(task, new long[] { delay, period });
	}

	public void tick() {
		for (Runnable task : tasks.keySet())
			if (--tasks.get(task)[0] <= 0) {
				tasks.get(task)[0] = tasks.get(task)[1];
				task.run();
			}
	}
}
