/*
 * Sets up the file-picking screen: after the base setup it limits selectable files to the .pdf
 * extension and sets PDFPasswordConverter as the activity started for a result.
 */
package br.com.ralrorix.android.pdfpassword;

import android.os.Bundle;

import br.com.ralrorix.android.superconverter.SuperConverterActivity;

import java.util.ArrayList;

public class PDFPasswordActivity extends SuperConverterActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		//Set filter file extension
		ArrayList<String> filterFileExtension = new ArrayList<String>();
		filterFileExtension.add(".pdf");
		setFilterFileExtension(filterFileExtension);
		setIntentActivityForResult(PDFPasswordConverter.class);

	}

}
