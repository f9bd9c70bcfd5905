package br.com.ralrorix.android.util;

import android.graphics.Bitmap;

/**
 * A decoded bitmap with the width and height of the image that it was decoded from.
 */
public class UtilImageClass {

	private Bitmap bitmap;
	private int widthOrig;
	private int heigthOrig;

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public int getWidthOrig() {
		return widthOrig;
	}

	public void setWidthOrig(int widthOrig) {
		this.widthOrig = widthOrig;
	}

	public int getHeigthOrig() {
		return heigthOrig;
	}

	public void setHeigthOrig(int heigthOrig) {
		this.heigthOrig = heigthOrig;
	}
}
