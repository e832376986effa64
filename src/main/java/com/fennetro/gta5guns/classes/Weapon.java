/*
 * Set once in the constructor and never changed. WeaponsActivity lowercases the name to pick the
 * sound, and the adapter shows the image id.
 */
package com.fennetro.gta5guns.classes;

/**
 * One weapon of a type: its name, as its asset file is named, and its thumbnail's drawable id.
 */
public class Weapon {
	private String name;
	private int imageId;

	public Weapon(String name, int imageId) {
		this.name = name;
		this.imageId = imageId;
	}

	public String getName() {
		return name;
	}

	public int getImageId() {
		return imageId;
	}
}
