/*
 * Tests the plug-in's Main by calling onCommand with a recording Player stub, then checking the
 * messages sent and the held item as printed by the stub ItemStack toString. One test instead runs
 * the stub server on target/classes, feeding lines through System.in and capturing System.out.
 * JUnit makes a fresh instance per test, so the inventory starts empty. run clears only sent, so
 * an easygive line supplies the item that later lines act on.
 */
package me.pelmetec.easygive;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MainTest {
	private final List<String> sent = new ArrayList<>();
	/**
	 * Records messages instead of printing them, so run can return what a command sent.
	 */
	private final Player player = new Player() {
		public void sendMessage(String message) {
			sent.add(message);
		}
	};
	private boolean done;

	/**
	 * Splits on single spaces: "easygive 1:3 2" gives name and label easygive and args [1:3, 2].
	 * The list returned is the shared field, which the next run empties.
	 */
	private List<String> run(String line) {
		sent.clear();
		String[] words = line.split(" ");
		done = new Main().onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		return sent;
	}

	private String hand() {
		return player.getItemInHand().toString();
	}

	@Test
	public void serverLoadsPluginAndPassesCommands() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Only the first line has a slash, so it alone runs as the player; the rest run as the
		// console.
		System.setIn(new ByteArrayInputStream("/easygive STONE 5\neasygive\nrename\nlore\nenchant\n".getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			stubs.Server.main(new String[] { "target/classes" });
		} finally {
			System.setOut(stdout);
		}
		String asPlayer = ChatColor.RED + "Please run this as a player!\n";
		// Console easygive gets different wording from the other three commands, and each console
		// command returns false, so the server adds its /name line.
		assertEquals(ChatColor.GREEN + "You were given 5 of STONE\n"
				+ "In hand: 5 STONE:0 name=null lore=null enchantments={}\n"
				+ ChatColor.RED + "You must run this as a player!\n/easygive\n" + asPlayer + "/rename\n" + asPlayer + "/lore\n"
				+ asPlayer + "/enchant\n", out.toString("UTF-8"));
	}

	@Test
	public void easygiveByIdWithData() {
		assertEquals(Arrays.asList(ChatColor.GREEN + "You were given 2 of STONE:3"), run("easygive 1:3 2"));
		assertEquals("2 STONE:3 name=null lore=null enchantments={}", hand());
	}

	@Test
	public void easygiveHelp() {
		assertEquals(ChatColor.GREEN + "/easygive - gives you an item", run("easygive help").get(1));
		assertEquals(6, sent.size());
		assertEquals(true, done);
	}

	@Test
	public void renameTranslatesColoursAfterReset() {
		run("easygive DIRT 1");
		run("rename &bMy Dirt");
		// The name gets a reset prefix and a trailing space, which gives the double space before
		// lore.
		assertEquals("1 DIRT:0 name=" + ChatColor.RESET + "\u00a7bMy Dirt  lore=null enchantments={}", hand());
	}

	@Test
	public void loreSplitsLinesAtCommas() {
		run("easygive DIRT 1");
		run("lore a b,&cc");
		// Split at commas, "a b,&cc" gives "a b" and "§cc " with a trailing space.
		assertEquals("1 DIRT:0 name=null lore=[a b, \u00a7cc ] enchantments={}", hand());
	}

	@Test
	public void enchantByNameOrIdPastMaximum() {
		run("easygive 267 1");
		run("enchant durability 10");
		run("enchant 16 2");
		// A lowercase name and the ID 16 both work, level 10 is kept, and the order follows the
		// stub's LinkedHashMap.
		assertEquals("1 IRON_SWORD:0 name=null lore=null enchantments={DURABILITY=10, DAMAGE_ALL=2}", hand());
	}

	@Test
	public void easygiveMistakes() {
		List<String> format = Arrays.asList(ChatColor.RED + "Format:", ChatColor.RED + "/easygive [ItemID / Material] [Amount]");
		assertEquals(format, run("easygive"));
		assertEquals(format, run("easygive STONE"));
		assertEquals(format, run("easygive STONE:x 1"));
		assertEquals(Arrays.asList(ChatColor.RED + "Invalid ID!"), run("easygive 999 1"));
		assertEquals(Arrays.asList(ChatColor.RED + "Invalid material name!"), run("easygive air 1"));
		assertEquals(Arrays.asList(ChatColor.RED + "Invalid amount!"), run("easygive STONE x"));
	}

	@Test
	public void renameAndLoreNeedWords() {
		assertEquals(Arrays.asList(ChatColor.RED + "Format:", ChatColor.RED + "/rename [Name]"), run("rename"));
		assertEquals(Arrays.asList(ChatColor.RED + "Format:", ChatColor.RED + "/lore [Lore]"), run("lore"));
	}

	@Test
	public void enchantMistakes() {
		List<String> format = Arrays.asList(ChatColor.RED + "Format:", ChatColor.RED + "/enchant [Name/ID] [Level]");
		assertEquals(format, run("enchant durability"));
		assertEquals(format, run("enchant nothing 1"));
		assertEquals(format, run("enchant durability x"));
	}

	@Test
	public void emptyHandIsRefused() {
		// With nothing given, the hand is a fresh AIR stack whose meta is null.
		List<String> hold = Arrays.asList(ChatColor.RED + "You must hold an item!");
		assertEquals(hold, run("rename a"));
		assertEquals(hold, run("lore a"));
		assertEquals(hold, run("enchant 16 1"));
	}
}
