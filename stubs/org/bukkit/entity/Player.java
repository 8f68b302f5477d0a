// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	public Location location = new Location(0, 0, 0);
	public String lastMessage;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
		Bukkit.getServer().players.put(name, this);
	}

	public String getName() {
		return name;
	}

	/**
	 * Any permission follows op here, unlike Bukkit's per-permission checks.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String text) {
		lastMessage = text;
		System.out.println("[to " + name + "] " + text);
	}
}
