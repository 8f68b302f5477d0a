/*
 * Lets players with the freeze.freezing permission freeze and unfreeze online players on a Bukkit
 * server. The /freeze command toggles the target's name in an in-memory list, and the move
 * listener checks that list on each move, sending frozen players back to where they came from.
 * Messages come from the plugin config, with '&' turned into colour codes. onEnable must register
 * the listener, or frozen players could still move.
 */
package freeze;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class mainClass extends JavaPlugin implements Listener {

	/**
	 * Names are held only in memory, so the list starts empty each time the plugin loads; contains
	 * and remove scan it in order.
	 */
	ArrayList<String> frozen = new ArrayList<String>();
	FileConfiguration config = getConfig();

	// Reads a config message and turns '&' colour codes into section signs.
	private String message(String path) {
		String text = getConfig().getString(path);
		return text == null ? null : text.replaceAll("&", "§");
	}

	// Reads the player format and fills in the player name.
	private String playerFormat(String name) {
		String text = getConfig().getString("player-format");
		return text == null ? null : text.replaceAll("%player%", name);
	}

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (frozen.contains(p.getName())) {
			// Resetting to the from-location also undoes head turning, and the message is sent
			// again on every blocked move event.
			e.setTo(e.getFrom());
			p.sendMessage(message("frozen"));
		}
	}

	public void onEnable() {
		// Copies defaults from the bundled config into the saved file, so the message keys read
		// below are written out on first start.
		getConfig().options().copyDefaults(true);
		saveConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		this.getLogger().info("-----Freeze-----");
		this.getLogger().info("Plugin enable!");
		this.getLogger().info("-----Freeze-----");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("freeze")) {
			this.getLogger().info("Player " + sender + " type /freeze command...");
			this.getLogger().info("Check player " + sender + " freeze.freezing permission...");
			if (!(sender.hasPermission("freeze.freezing"))) {
				sender.sendMessage(message("error-permission"));
				this.getLogger().info("Player " + sender + " was DENIED in this command!");
				return true;
			}
			this.getLogger().info("Player " + sender + " was ACCESS in this command!");
			if (args.length == 0) {
				sender.sendMessage(message("error-args"));
				this.getLogger().info("Player " + sender + " type null nickname! Command cancel!");
				return true;
			}
			this.getLogger().info("Player " + sender + " type " + args[0] + " nickname...");
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if (target == null) {
				sender.sendMessage(message("error-player"));
				this.getLogger().info("Player " + sender + " type invalid player nickname! (" + args[0] + ") Command cancel!");
				return true;
			}
			this.getLogger().info("Check freeze status of " + args[0] + " player...");
			// Checks the resolved player's name, not the typed argument, so a second /freeze on
			// the same player unfreezes them.
			if (frozen.contains(target.getName())) {
				this.getLogger().info("Freeze status of " + args[0] + " player check! Freeze = true");
				frozen.remove(target.getName());
				sender.sendMessage(message("unfreeze") + playerFormat(target.getName()));
				this.getLogger().info("Player " + sender + " unfreeze player: " + args[0] + "!");
				return true;
			}
			frozen.add(target.getName());
			sender.sendMessage(message("freeze") + playerFormat(target.getName()));
			this.getLogger().info("Player " + sender + " freeze player: " + args[0] + "!");
			this.getLogger().info("Check broadcast status...");
			// Only the exact text "true" turns broadcasting on, and it happens on freezing only,
			// never on unfreezing.
			if ("true".equals(getConfig().getString("broadcast"))) {
				this.getLogger().info("Broadcast status = true");
				Bukkit.broadcastMessage(playerFormat(target.getName()) + message("broadcast-message"));
				this.getLogger().info("Succesul broadcast send!");
			}
			this.getLogger().info("Command FULL complete!");
		}
		// Returning true for every command keeps Bukkit from printing the usage text.
		return true;
	}
}
