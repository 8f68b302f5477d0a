// Bukkit stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final Bukkit server = new Bukkit();
	public final Map<String, Player> players = new HashMap<String, Player>();
	private Listener listener;

	public static Bukkit getServer() {
		return server;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	/**
	 * Lookup is exact and case-sensitive, unlike Bukkit, whose getPlayer also matches a name
	 * prefix ignoring case.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public static void broadcastMessage(String text) {
		for (Player p : server.players.values()) {
			p.sendMessage(text);
		}
	}

	public void move(Player p, Location to) throws Exception {
		PlayerMoveEvent e = new PlayerMoveEvent(p, to);
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) {
				m.invoke(listener, e);
			}
		}
		p.location = e.getTo();
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(JavaPlugin.describe("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().split(" ");
			Player p = server.getPlayer(w[0]);
			if (p == null) {
				new Player(w[0], w.length > 1 && w[1].equals("op"));
			} else if (w.length > 4 && w[1].equals("move")) {
				server.move(p, new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
				System.out.println(w[0] + " is at " + p.location);
			} else if (w.length > 1) {
				plugin.onCommand(p, new Command(w[1]), w[1], Arrays.copyOfRange(w, 2, w.length));
			}
		}
	}
}
