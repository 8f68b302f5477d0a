/*
 * Drives the freeze command through the Bukkit stubs: the admin, built as op, freezes and
 * unfreezes the guest while moves through the stub server show whether the guest is held at the
 * origin, and the refusals check the replies to a non-op sender, a missing name and an unknown
 * player.
 */
package freeze;

import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.Test;

public class mainClassTest {
	mainClass plugin = new mainClass();
	/**
	 * Each new Player registers itself with the shared static server, so freeze finds both names.
	 */
	Player admin = new Player("admin", true);
	Player guest = new Player("guest", false);

	void freeze(Player sender, String... args) {
		plugin.onCommand(sender, new Command("freeze"), "freeze", args);
	}

	@Test
	public void freezeToggles() throws Exception {
		Location to = new Location(1, 2, 3);
		plugin.onEnable();
		freeze(admin, "guest");
		assertEquals("guest§c is frozen!", guest.lastMessage);
		Bukkit.getServer().move(guest, to);
		assertEquals(new Location(0, 0, 0), guest.location);
		assertEquals("§cYou are frozen!", guest.lastMessage);
		freeze(admin, "guest");
		assertEquals("§aUnfroze guest", admin.lastMessage);
		Bukkit.getServer().move(guest, to);
		assertEquals(to, guest.location);
	}

	@Test
	public void refusals() {
		freeze(guest, "admin");
		assertEquals("§cNo permission!", guest.lastMessage);
		freeze(admin);
		assertEquals("§cUsage: /freeze <player>", admin.lastMessage);
		freeze(admin, "nobody");
		assertEquals("§cNot online!", admin.lastMessage);
	}
}
