// Stand-in for the AdMob SDK's AdSize (com.google.ads), which can't be had here: the banner sizes
// that the app asks for, by their height in dp.
package com.google.ads;

public class AdSize {

	public static final AdSize SMART_BANNER = new AdSize(50);
	public static final AdSize IAB_MRECT = new AdSize(250);
	public static final AdSize BANNER = new AdSize(50);

	private final int height;

	private AdSize(int height) {
		this.height = height;
	}

	public int getHeight() {
		return height;
	}
}
