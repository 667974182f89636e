// Stand-in for the server API.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * Subclasses can be constructed directly here, unlike Bukkit, whose constructor throws unless its
 * plugin class loader loaded them.
 */
public abstract class JavaPlugin {
	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
