/*
 * Holds a float width and height and has no setters, so it serves as a fixed size result such as
 * the one maxSize returns.
 */
package br.com.ralrorix.android.util;

public class Rectangle {

	private float width;
	private float height;

	public Rectangle(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
