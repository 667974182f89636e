/*
 * Bukkit plugin command handler for four player-only commands: easygive puts a stack of a chosen
 * material into the player's inventory, while rename, lore and enchant edit the item held in hand.
 * All work happens in onCommand, which branches on the command name. Each branch checks that the
 * sender is a player, then validates its arguments, replying with red usage text and returning
 * false on the first bad input. The three item-editing branches share one order: read the held
 * stack's meta, change it, then store it back with setItemMeta.
 */
package me.pelmetec.easygive;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable() {
	}

	/**
	 * Returns false on each validation failure, which lets Bukkit show the command's usage text.
	 * It returns true otherwise, including when the name matches none of the four branches.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// EASY GIVE
		if (cmd.getName().equalsIgnoreCase("easygive")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED
						+ "You must run this as a player!");
				return false;
			}
			Player p = (Player) sender;
			if (args.length < 1) {
				sender.sendMessage(ChatColor.RED + "Format:");
				sender.sendMessage(ChatColor.RED + "/" + label
						+ " [ItemID / Material] [Amount]");
				return false;
			}
			if (args[0].equalsIgnoreCase("help")) {
				ezHelp(p);
				return true;
			}
			if (args.length < 2) {
				sender.sendMessage(ChatColor.RED + "Format:");
				sender.sendMessage(ChatColor.RED + "/" + label
						+ " [ItemID / Material] [Amount]");
				return false;
			}
			String id = args[0];
			// An optional data value follows a colon in the first argument, so "35:14" gives id
			// "35" and data 14.
			Short data = 0;
			if (id.contains(":")) {
				// The -1 limit keeps a trailing empty part, so "35:" yields ida[1] as "" and fails
				// the parse into the usage message instead of indexing past the array.
				String[] ida = id.split(":", -1);
				id = ida[0];
				try {
					data = Short.parseShort(ida[1]);
				} catch (NumberFormatException e) {
					sender.sendMessage(ChatColor.RED + "Format:");
					sender.sendMessage(ChatColor.RED + "/" + label
							+ " [ItemID / Material] [Amount]");
					return false;
				}
			}
			boolean numericId = true;
			Material m = null;
			// The id is tried as a number first, and a NumberFormatException means it is a name.
			// For example, "stone" is looked up as STONE. AIR is rejected on both paths.
			try {
				m = Material.getMaterial(Integer.parseInt(id));
				if (m == null || m == Material.AIR) {
					p.sendMessage(ChatColor.RED + "Invalid ID!");
					return false;
				}
			} catch (NumberFormatException e) {
				numericId = false;
			}
			if (!numericId) {
				m = Material.getMaterial(id.toUpperCase());
				if (m == null || m == Material.AIR) {
					p.sendMessage(ChatColor.RED + "Invalid material name!");
					return false;
				}
			}
			int amount;
			try {
				amount = Integer.parseInt(args[1]);
			} catch (NumberFormatException e) {
				p.sendMessage(ChatColor.RED + "Invalid amount!");
				return false;
			}
			ItemStack its = new ItemStack(m, amount, data);
			p.getInventory().addItem(its);
			// The ":data" suffix is shown only when data is nonzero.
			p.sendMessage(ChatColor.GREEN + "You were given " + amount + " of "
					+ m + (data != 0 ? ":" + data : ""));
		}
		// RENAME
		if (cmd.getName().equalsIgnoreCase("rename")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED
						+ "Please run this as a player!");
				return false;
			}
			Player p = (Player) sender;
			if (args.length < 1) {
				p.sendMessage(ChatColor.RED + "Format:");
				p.sendMessage(ChatColor.RED + "/" + label + " [Name]");
				return false;
			}
			ItemStack its = p.getItemInHand();
			ItemMeta im = its.getItemMeta();
			if (im == null) {
				p.sendMessage(ChatColor.RED + "You must hold an item!");
				return false;
			}
			StringBuilder name = new StringBuilder();
			// The reset code is prepended to the first argument itself, so it comes first in the
			// joined name.
			args[0] = ChatColor.RESET + args[0];
			// Each argument has its '&' colour codes translated and is followed by a space, so
			// "&cBig Sword" becomes a red "Big Sword " with a trailing space.
			for (String s : args) {
				name.append(ChatColor.translateAlternateColorCodes('&', s));
				name.append(" ");
			}
			im.setDisplayName(name.toString());
			its.setItemMeta(im);
		}
		// LORE
		if (cmd.getName().equalsIgnoreCase("lore")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED
						+ "Please run this as a player!");
				return false;
			}
			Player p = (Player) sender;
			if (args.length < 1) {
				p.sendMessage(ChatColor.RED + "Format:");
				p.sendMessage(ChatColor.RED + "/" + label + " [Lore]");
				return false;
			}
			ItemStack its = p.getItemInHand();
			ItemMeta im = its.getItemMeta();
			if (im == null) {
				p.sendMessage(ChatColor.RED + "You must hold an item!");
				return false;
			}
			StringBuilder lore = new StringBuilder();
			for (String s : args) {
				lore.append(ChatColor.translateAlternateColorCodes('&', s));
				lore.append(" ");
			}
			// Commas split the joined text into lore lines, keeping surrounding spaces, so "/lore
			// first, second" gives "first" and " second ".
			im.setLore(Arrays.asList(lore.toString().split(",")));
			its.setItemMeta(im);
		}
		//ENCHANT
		if(cmd.getName().equalsIgnoreCase("enchant")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED
						+ "Please run this as a player!");
				return false;
			}
			Player p = (Player) sender;
			if(args.length<2) {
				p.sendMessage(ChatColor.RED + "Format:");
				p.sendMessage(ChatColor.RED + "/" + label + " [Name/ID] [Level]");
				return false;
			}
			ItemStack its = p.getItemInHand();
			ItemMeta im = its.getItemMeta();
			Enchantment e;
			Integer i;
			// A numeric first argument selects the enchantment by id, and any other text is
			// upper-cased and looked up by name. The variable i is then reused for the level.
			try {
				i = Integer.parseInt(args[0]);
				e = Enchantment.getById(i);
			} catch(NumberFormatException ex) {
				e = Enchantment.getByName(args[0].toUpperCase());
			}
			if(e==null) {
				sender.sendMessage(ChatColor.RED + "Format:");
				sender.sendMessage(ChatColor.RED + "/" + label + " [Name/ID] [Level]");
				return false;
			}
			try {
				i = Integer.parseInt(args[1]);
			} catch(NumberFormatException ex) {
				sender.sendMessage(ChatColor.RED + "Format:");
				sender.sendMessage(ChatColor.RED + "/" + label + " [Name/ID] [Level]");
				return false;
			}
			// The held-item check runs after argument parsing, so bad arguments report usage even
			// with an empty hand.
			if (im == null) {
				p.sendMessage(ChatColor.RED + "You must hold an item!");
				return false;
			}
			// Passing true ignores the level restriction, allowing levels above the enchantment's
			// normal maximum.
			im.addEnchant(e, i, true);
			its.setItemMeta(im);
		}
		return true;
	}

	/**
	 * Reached only through "/easygive help".
	 */
	public void ezHelp(Player p) {
		p.sendMessage(ChatColor.DARK_GRAY + "--------------------");
		p.sendMessage(ChatColor.GREEN + "/easygive - gives you an item");
		p.sendMessage(ChatColor.GREEN + "/rename - renames an item");
		p.sendMessage(ChatColor.GREEN + "/enchant - enchants an item");
		p.sendMessage(ChatColor.GREEN + "/lore - gives an item a lore");
		p.sendMessage(ChatColor.DARK_GRAY + "--------------------");
	}
}
