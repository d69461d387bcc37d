/*
 * Stand-in for the server that loads this plug-in, not a Minecraft server: it reads plugin.yml,
 * creates the main class, calls onEnable, then hands it one player's typed commands and clicks.
 */
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	private final CommandSender console = new CommandSender("Console", true);
	public final Player player;
	public final JavaPlugin plugin;

	/** Starts a new server with one online op, named playerName, and enables the plug-in. */
	@SuppressWarnings("unchecked")
	public StandInServer(String playerName) throws Exception {
		Bukkit.reset();
		player = new Player(playerName);
		Map<String, Object> descriptor;
		try(InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			descriptor = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) descriptor.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) descriptor.get("commands");
		for(Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
			plugin.addCommand(command.getKey(), new PluginCommand((String) command.getValue().get("usage")));
		}
		plugin.onEnable();
	}

	/** Takes one typed line; false once it is "stop". */
	public boolean run(String line) throws Exception {
		String[] words = line.trim().split(" +");
		if(line.equals("stop")) return false;
		if(line.startsWith("/")) dispatch(player, line.substring(1));
		else if(words[0].equals("click") && words.length == 2) click(Integer.parseInt(words[1]));
		else if(line.equals("op") || line.equals("deop")) player.setOp(line.equals("op"));
		else dispatch(console, line);
		return true;
	}

	/** The player clicks a slot of the inventory he has open; null when none is open. */
	public InventoryClickEvent click(int slot) throws Exception {
		Inventory inv = player.getOpenInventory();
		if(inv == null) return null;
		InventoryClickEvent e = new InventoryClickEvent(player, inv, slot);
		Bukkit.getPluginManager().callEvent(e);
		return e;
	}

	private void dispatch(CommandSender sender, String typed) {
		String[] words = typed.trim().split(" +");
		PluginCommand cmd = plugin.getCommand(words[0]);
		if(cmd == null) {
			sender.sendMessage("Unknown command. Type \"help\" for help.");
		}
		else if(!cmd.getExecutor().onCommand(sender, cmd, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(cmd.getUsage().replace("<command>", words[0]));
		}
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(args.length > 0 ? args[0] : "Steve");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while((line = in.readLine()) != null && server.run(line));
		server.plugin.onDisable();
	}

}
