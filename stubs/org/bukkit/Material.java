// Stand-in for Bukkit's Material
package org.bukkit;

public enum Material {
	STONE(1), DIAMOND(264), BOOK(340);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
