/*
 * Loads, scales, rotates and saves Android bitmaps. decodeFile and resize read a file twice: a
 * bounds-only pass gives the original size, then a power-of-two sample size brings the longer side
 * near a limit for the real decode. getResizedBitmap, getResizedBitmap2 and maxSize fit dimensions
 * into a box, and writeBitmap saves a bitmap as JPEG.
 */
package br.com.ralrorix.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class UtilImage {

	private static String LOGCAT = "tabletSoftUtilImage";
	/**
	 * Public and non-final, so changing it affects every later decodeFile call.
	 */
	public static int IMAGE_MAX_SIZE = 300;

	public static UtilImageClass decodeFile(File f) {
		UtilImageClass img = null;
		Bitmap bitmap = null;
		try {
			// Decode image size
			BitmapFactory.Options o = new BitmapFactory.Options();
			// With this flag the decode fills only outWidth and outHeight and returns no bitmap,
			// so the file must be opened again for the real decode.
			o.inJustDecodeBounds = true;

			FileInputStream fis = new FileInputStream(f);
			BitmapFactory.decodeStream(fis, null, o);
			fis.close();

			int scale = 1;
			if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
				// The exponent is log base 2 of longest side over the limit, rounded: for 1000x600
				// and limit 300, log(0.3)/log(0.5) ≈ 1.74 rounds to 2, scale 4, about 250x150.
				// Rounding can leave a side above the limit.
				scale = (int) Math.pow(
						2,
						(int) Math.round(Math.log(IMAGE_MAX_SIZE
								/ (double) Math.max(o.outHeight, o.outWidth))
								/ Math.log(0.5)));
			}

			// Decode with inSampleSize
			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = scale;
			fis = new FileInputStream(f);
			bitmap = BitmapFactory.decodeStream(fis, null, o2);
			fis.close();
			
			img = new UtilImageClass();
			img.setBitmap(bitmap);
			img.setHeigthOrig(o.outHeight);
			img.setWidthOrig(o.outWidth);
		} catch (FileNotFoundException e) {
			// Errors are only logged, and null is returned, so callers must check for it.
			Log.i(LOGCAT, e.getMessage());
		} catch (IOException e) {
			Log.i(LOGCAT, e.getMessage());
		}
		return img;
	}

	public static Bitmap resize(File f, int size) {
		Bitmap bitmap = null;
		try {
			// Decode image size
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;

			FileInputStream fis = new FileInputStream(f);
			BitmapFactory.decodeStream(fis, null, o);
			fis.close();

			int scale = 1;
			if (o.outHeight > size || o.outWidth > size) {
				scale = (int) Math.pow(
						2,
						(int) Math.round(Math.log(size
								/ (double) Math.max(o.outHeight, o.outWidth))
								/ Math.log(0.5)));
			}

			// Decode with inSampleSize
			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = scale;
			fis = new FileInputStream(f);
			bitmap = BitmapFactory.decodeStream(fis, null, o2);
			fis.close();
		} catch (FileNotFoundException e) {
			Log.i(LOGCAT, e.getMessage());
		} catch (IOException e) {
			Log.i(LOGCAT, e.getMessage());
		}
		return bitmap;
	}

	public static Bitmap getResizedBitmap(Bitmap bm, float newHeight,
			float newWidth) {
		int width = bm.getWidth();
		int height = bm.getHeight();
		
		// check whether the bitmap already fits
		if (width <= newWidth && height <= newHeight) {
			//no need to scale
			return bm;
		} else {
		   //we need to scale, check in which orientation
		   double scaleHeight = ((double) newHeight / height);
		   // The smaller ratio is taken so both sides fit.
		   double scaleWidth = ((double) newWidth / width);
		   
			
		   // Example: 800x400 into a 200x200 box gives ratios 0.25 for width and 0.5 for height;
		   // 0.25 is used, giving 200x100.
		   double scaleFactor;

		   //calculate ideal scale 
		   if (scaleWidth > scaleHeight){
		      scaleFactor = scaleHeight;
		   } else { 
		      scaleFactor = scaleWidth; 
		   }

		   // createa matrix for the manipulation 
		   Matrix matrix = new Matrix();
		   // resize the bit map 
		   matrix.postScale((float) scaleFactor, (float) scaleFactor);

		   Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0,0,width,height,matrix,false);
			
			return resizedBitmap;
		}
	}
	
	public static Bitmap getResizedBitmap2(Bitmap bm, int MAX_HEIGHT, int MAX_WIDTH) {
	    int width = bm.getWidth();
	    int height = bm.getHeight();
	    
	    // The side that overshoots its own limit by more drives the scale. For 1000x600 with
	    // limits 400x400 the width overshoots by 600 against 200, so fat is 0.4 and the result is
	    // 400x240. There is no early return, so smaller bitmaps are scaled up the same way.
	    int sizeMaior = ((height - MAX_HEIGHT) > (width - MAX_WIDTH)) ? height : width; 
	    int sizeImageMax = ((height - MAX_HEIGHT) > (width - MAX_WIDTH)) ? MAX_HEIGHT : MAX_WIDTH;
	    
	    
	    boolean bH = ((height - MAX_HEIGHT) > (width - MAX_WIDTH)) ? true : false;
	    
	    double fat = (double)sizeImageMax / (double)sizeMaior; 

	    float scaleWidth = (float) ((bH)?width * fat:sizeImageMax);
	    float scaleHeight = (float) ((bH)?sizeImageMax:height * fat);

	    Log.i("imageToPDF", "sizeImageMax " + sizeImageMax);
	    Log.i("imageToPDF", "fat " + fat );
	    Log.i("imageToPDF", "scaleWidth " + scaleWidth );
	    Log.i("imageToPDF", "scaleHeight " + scaleHeight );
	    
	    bm = Bitmap.createScaledBitmap(bm, (int)scaleWidth, (int)scaleHeight, false);
	    return bm;
	}

	public static Bitmap rotateImage(Bitmap image, float angle) {
	    Matrix matrix = new Matrix();
	    matrix.postRotate(angle);
	    Bitmap bm = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix,
	                                    true);
	    return bm;
	}

	public static boolean writeBitmap(File f, Bitmap m) {
		boolean retorno = false;
		FileOutputStream out;
		try {
			out = new FileOutputStream(f);
			// Returns true only when opening, compressing and closing throw nothing.
			m.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
			retorno = true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return retorno;
	}

	public static Rectangle maxSize(float w, float h, float maxHeight,
			float maxWidth) {
		Rectangle rec;
		if (w <= maxWidth && h <= maxHeight) {
			rec = new Rectangle(w, h);
		} else {
			// The smaller ratio is kept so neither side exceeds its maximum.
			double fat = (double) maxHeight / (double) h;
			double fat2 = (double) maxWidth / (double) w;

			if (fat < fat2) {
				fat2 = fat;
			}

			float width = (float) fat2 * w;
			float height = (float) fat2 * h;

			rec = new Rectangle(width, height);
		}
		return rec;
	}
}
