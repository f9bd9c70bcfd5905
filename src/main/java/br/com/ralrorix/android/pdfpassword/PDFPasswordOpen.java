/*
 * Hides the PDF password button before the base setup runs, then sets PDFPasswordActivity as the
 * new-activity target.
 */
package br.com.ralrorix.android.pdfpassword;

import android.os.Bundle;

import br.com.ralrorix.android.superconverter.SuperConverterOpen;

public class PDFPasswordOpen extends SuperConverterOpen {
	
	@Override
	public void onCreate(Bundle icicle) {
		
		setShowBtnPDFPassword(false);
		
		super.onCreate(icicle);
		setIntentActivityNew(PDFPasswordActivity.class);
	}
	
}
