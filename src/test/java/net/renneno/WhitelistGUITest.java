/*
 * Drives the WhitelistGUI plug-in end to end: each test builds a fresh StandInServer with the op
 * Steve, types command lines or clicks slots, and compares the printed text. System.out points at
 * a UTF-8 buffer from before the server is built until after each test, and run empties that
 * buffer on every call. Whitelist state is read back from Bukkit's static fields, which the server
 * constructor resets.
 */
package net.renneno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** Loads the plug-in through the stand-in server, as the start does, and reads what Steve receives. */
class WhitelistGUITest {

	/**
	 * Prefix of each plug-in message Steve receives: the sender tag that sendMessage prints, then
	 * the coloured plug-in tag.
	 */
	private static final String MSG = "[Steve] §d[§eWhitelistGUI§d] §a";
	/**
	 * Usage text the server prints after the sender tag when the executor returns false.
	 */
	private static final String USAGE = " /wgui [open|add (player)|remove (player)|help|credits]\n";
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;

	@BeforeEach
	void start() throws Exception {
		// Set before the server exists so the enabling output is caught; UTF-8 keeps the § codes
		// intact when run decodes it.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new StandInServer("Steve");
		// Discards the enabling output so each test starts from an empty buffer.
		run();
	}

	@AfterEach
	void restore() {
		System.setOut(stdout);
	}

	/** Types the lines, then answers what was printed since the last call. */
	private String run(String... lines) throws Exception {
		for(String line : lines) server.run(line);
		String text = out.toString("UTF-8");
		out.reset();
		return text;
	}

	private String whitelisted() {
		// Names in the order they were added, joined by commas; empty when nobody is whitelisted.
		return Bukkit.getWhitelistedPlayers().stream().map(OfflinePlayer::getName).collect(Collectors.joining(","));
	}

	@Test
	void help() throws Exception {
		// No subcommand, help, unknown subcommands and add with two names should all print the
		// help list.
		for(String line : new String[] {"/wgui", "/wgui help", "/wgui foo", "/wgui foo bar", "/wgui add a b"}) {
			assertTrue(run(line).contains("[Steve] §d> §e/wgui credits : §aCredits from developpers.\n"), line);
		}
	}

	@Test
	void open() throws Exception {
		assertEquals("[Steve] (opens §aWhitelist GUI:)\n[Steve] (slot 11: REDSTONE_BLOCK §eWhitelist§7: §cOFF)\n"
				+ "[Steve] (slot 13: NETHER_STAR §eWhitelisted Players§7:)\n[Steve] (slot 15: WOOL §eClose WhitelistGUI§7:)\n"
				+ MSG + "You successfully open the Whitelist GUI!\n[Steve] (sound LEVEL_UP)\n", run("/wgui open"));
	}

	@Test
	void add() throws Exception {
		assertEquals(MSG + "Error, try: /wgui add (player)\n", run("/wgui add"));
		assertEquals("", whitelisted());
		assertEquals(MSG + "You successfully whitelisted Alice§a.\n", run("/wgui add Alice"));
		assertEquals("Alice", whitelisted());
	}

	@Test
	void remove() throws Exception {
		run("/wgui add Alice", "/wgui add Bob");
		assertEquals(MSG + "Error, try: /wgui remove (player)\n", run("/wgui remove"));
		assertEquals(MSG + "You successfully removed Alice from whitelist§a.\n", run("/wgui remove Alice"));
		assertEquals("Bob", whitelisted());
	}

	@Test
	void credits() throws Exception {
		assertEquals(MSG + "WGUI v1.0.0 §2| §bPlugin created by§7: §6_Crafter\n"
				+ "[Steve] §dIf you find some bugs, let me know it by post a subject on the Bukkit/Spigot page!\n", run("/wgui credits"));
	}

	@Test
	void refusals() throws Exception {
		// Without a slash the line goes to the console, which is not a Player.
		assertEquals("[Console] §cError: You are not a player!\n[Console]" + USAGE, run("wgui add Alice"));
		// deop makes hasPermission false; the usage line follows each refusal.
		assertEquals(MSG + "You haven't got permission to execute this command!\n[Steve]" + USAGE, run("deop", "/wgui add Alice"));
		assertEquals("", whitelisted());
	}

	@Test
	void toggle() throws Exception {
		run("/wgui open");
		assertTrue(server.click(11).isCancelled());
		assertTrue(Bukkit.hasWhitelist());
		// (?s) lets .* cross newlines, so the pattern checks that the messages come in this order.
		assertTrue(run().matches("(?s).*toggled Whitelist ON.*closes.*opens.*slot 11: EMERALD_BLOCK §eWhitelist§7: §aON.*"));
		assertTrue(server.click(11).isCancelled());
		assertFalse(Bukkit.hasWhitelist());
		assertTrue(run().matches("(?s).*toggled Whitelist OFF.*closes.*opens.*slot 11: REDSTONE_BLOCK §eWhitelist§7: §cOFF.*"));
	}

	@Test
	void list() throws Exception {
		run("/wgui add Alice", "/wgui add Bob", "/wgui open");
		assertEquals("[Steve] (opens §aWhitelisted Players:)\n[Steve] (slot 0: PAPER §ePlayer§7: §dAlice)\n"
				+ "[Steve] (slot 1: PAPER §ePlayer§7: §dBob)\n[Steve] (sound NOTE_STICKS)\n", run("click 13"));
		// With Alice and Bob this makes 55 names, and Pn lands in slot n - 1.
		for(int n = 3; n <= 55; n++) run("/wgui add P" + n);
		run("/wgui open");
		assertTrue(server.click(13).isCancelled());
		// P54 fills slot 53 and the sound line comes straight after, so nothing is shown past slot
		// 53.
		assertTrue(run().contains("slot 53: PAPER §ePlayer§7: §dP54)\n[Steve] (sound"));
	}

	@Test
	void close() throws Exception {
		run("/wgui open");
		assertTrue(server.click(15).isCancelled());
		assertEquals("[Steve] (closes the inventory)\n" + MSG + "You have closed the Whitelist GUI!\n[Steve] (sound NOTE_STICKS)\n", run());
		// With no inventory open the server raises no event and click returns null.
		assertNull(server.click(15));
		run("/wgui add Alice", "/wgui open", "deop");
		// Once deopped, a click on the toggle slot is expected to be left uncancelled.
		assertFalse(server.click(11).isCancelled());
		run("op", "click 13");
		assertFalse(server.click(0).isCancelled());
		assertEquals("", run());
		assertFalse(Bukkit.hasWhitelist());
	}

}
