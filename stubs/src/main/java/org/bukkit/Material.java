// Stand-in for the server API.
package org.bukkit;

public enum Material {
	/**
	 * Only four materials; any other ID or name gives null.
	 */
	AIR(0), STONE(1), DIRT(3), IRON_SWORD(267);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}

	public static Material getMaterial(String name) {
		for (Material m : values()) {
			if (m.name().equals(name)) {
				return m;
			}
		}
		return null;
	}
}
