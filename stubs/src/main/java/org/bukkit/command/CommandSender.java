/* Stand-in for the Bukkit server API. */
package org.bukkit.command;

/** A player or the console. What it receives is printed to standard output, after its name. */
public class CommandSender {

	private final String name;
	private boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public void setOp(boolean value) {
		op = value;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

}
