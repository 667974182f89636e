// Stand-in for the server API.
package org.bukkit.enchantments;

public enum Enchantment {
	/**
	 * Only two enchantments; other IDs and names give null.
	 */
	DAMAGE_ALL(16), DURABILITY(34);

	private final int id;

	Enchantment(int id) {
		this.id = id;
	}

	public static Enchantment getById(int id) {
		for (Enchantment e : values()) {
			if (e.id == id) {
				return e;
			}
		}
		return null;
	}

	public static Enchantment getByName(String name) {
		for (Enchantment e : values()) {
			if (e.name().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
