// Stand-in for the server API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {
	private final List<ItemStack> items = new ArrayList<>();

	/**
	 * Appends without merging; Bukkit stacks items and returns leftovers.
	 */
	public void addItem(ItemStack... stacks) {
		items.addAll(Arrays.asList(stacks));
	}

	public ItemStack getItem(int index) {
		return index < items.size() ? items.get(index) : new ItemStack(Material.AIR, 0, (short) 0);
	}
}
