// Stand-in for a game server: runs a plug-in jar on the commands typed on standard input.
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() },
				Server.class.getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Map<?, ?> commands = (Map<?, ?>) yml.get("commands");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.onEnable();
		Player player = new Player();
		CommandSender console = System.out::println;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			CommandSender sender = line.startsWith("/") ? player : console;
			String[] words = line.replaceFirst("^/", "").trim().split(" +");
			String name = words[0].toLowerCase();
			if (!commands.containsKey(name)) {
				sender.sendMessage("Unknown command: " + words[0]);
				continue;
			}
			try {
				if (!plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
					// Bukkit would send the plugin.yml usage text; this sends only a slash and the
					// name.
					sender.sendMessage("/" + name);
				}
			} catch (Exception e) {
				sender.sendMessage(ChatColor.RED + "An internal error occurred: " + e);
			}
			if (sender == player) {
				// A real server has no such echo of the held item.
				System.out.println("In hand: " + player.getItemInHand());
			}
		}
	}
}
