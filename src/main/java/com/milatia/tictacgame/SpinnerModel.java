/*
 * Holds the drawable name that CustomAdapter looks up to draw each spinner row's image.
 */
package com.milatia.tictacgame;

/**
 * One spinner row: the name of the drawable it shows.
 */
public class SpinnerModel {
	private String image;

	public void setImage(String image) {
		this.image = image;
	}

	public String getImage() {
		return image;
	}
}
