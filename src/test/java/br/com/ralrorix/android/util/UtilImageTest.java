/*
 * Tests UtilImage: writing and decoding a JPEG with down-sampling, fitting and scaling bitmaps,
 * rotating them, and maxSize's fit within limits.
 */
package br.com.ralrorix.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilImageTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writtenJpegIsDecodedDownSampledAndResized() throws Exception {
		File jpeg = folder.newFile("photo.jpg");
		// writeBitmap must report success and leave data whose first two bytes the next lines
		// check.
		assertTrue(UtilImage.writeBitmap(jpeg, Bitmap.createBitmap(1200, 600, Bitmap.Config.ARGB_8888)));
		byte[] bytes = Files.readAllBytes(jpeg.toPath());
		assertEquals((byte) 0xFF, bytes[0]);
		assertEquals((byte) 0xD8, bytes[1]);

		// 1200 px against 300 rounds to a sample size of 4.
		UtilImageClass decoded = UtilImage.decodeFile(jpeg);
		assertEquals(1200, decoded.getWidthOrig());
		assertEquals(600, decoded.getHeigthOrig());
		assertEquals(300, decoded.getBitmap().getWidth());
		assertEquals(150, decoded.getBitmap().getHeight());
		// 1200 px against 700 rounds to a sample size of 2.
		assertEquals(600, UtilImage.resize(jpeg, 700).getWidth());

		// A missing file decodes to null instead of throwing.
		assertNull(UtilImage.decodeFile(new File(folder.getRoot(), "missing.jpg")));
	}

	@Test
	public void bitmapsAreFittedScaledAndRotated() {
		Bitmap wide = Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888);

		// 1000x600 fitted into 300x300 scales by 300/1000 = 0.3, giving 300x180.
		Bitmap fitted = UtilImage.getResizedBitmap(wide, 300, 300);
		assertEquals(300, fitted.getWidth());
		assertEquals(180, fitted.getHeight());
		// For these limits the same Bitmap object comes back, not a copy.
		assertSame(wide, UtilImage.getResizedBitmap(wide, 600, 1000));

		// Scaled by 800/1000 = 0.8, 1000x600 becomes 800x480.
		Bitmap scaled = UtilImage.getResizedBitmap2(wide, 800, 800);
		assertEquals(800, scaled.getWidth());
		assertEquals(480, scaled.getHeight());

		// A quarter turn swaps width and height.
		Bitmap rotated = UtilImage.rotateImage(wide, 90);
		assertEquals(600, rotated.getWidth());
		assertEquals(1000, rotated.getHeight());
	}

	@Test
	public void maxSizeKeepsTheAspectRatioWithinBothLimits() {
		// 400x1000 within 500x500 scales by 500/1000 = 0.5, giving 200x500.
		Rectangle tall = UtilImage.maxSize(400, 1000, 500, 500);
		assertEquals(200f, tall.getWidth(), 0.001f);
		assertEquals(500f, tall.getHeight(), 0.001f);
		// A size already inside both limits comes back unchanged, not enlarged.
		Rectangle small = UtilImage.maxSize(100, 50, 500, 500);
		assertEquals(100f, small.getWidth(), 0f);
		assertEquals(50f, small.getHeight(), 0f);
	}
}
