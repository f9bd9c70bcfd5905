/*
 * Sets the app's title gradient, title, subtitle, logo and ad options, with its own ads switched
 * off.
 */
package br.com.ralrorix.android.pdfpassword;

import android.graphics.Color;

import br.com.ralrorix.android.superconverter.SuperConvertApp;

public class PDFPasswordApp extends SuperConvertApp{
	
	@Override
	public void onCreate() {
		
		setGradientColorTitle(new int[]{Color.rgb(255, 228, 143), Color.rgb(254, 141, 144)});
		setTitle(getString(R.string.title));
		setSubtitle(getString(R.string.subtitle));
		setLogoTitle(R.drawable.pdf_secure);
		setAdUnitId("YOUR_AD_UNIT_ID");
		setShowMyAdv(false);
		
		// Runs last so every value above is set before the base setup.
		super.onCreate();
	}
}
