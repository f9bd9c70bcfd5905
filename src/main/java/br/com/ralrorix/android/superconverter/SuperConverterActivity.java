/*
 * Start screen that lets the user pick a file and then forwards that file's path to a target
 * activity. The file filter and the target class are set through the setters before a file is
 * chosen. The select button starts AdvFileChooser with FILE_CHOOSER, and onActivityResult starts
 * the target activity with the returned "fileSelected" value. onCreate also copies a "newApp"
 * extra into the shared app state and can show a donate button that opens a market page.
 */
package br.com.ralrorix.android.superconverter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import br.com.ralrorix.android.filechooser.AdvFileChooser;
import br.com.ralrorix.android.util.UtilPreferences;
import br.com.ralrorix.android.util.UtilString;

import java.util.ArrayList;

public class SuperConverterActivity extends SuperConverterDefaultActivity{

	private static final int FILE_CHOOSER = 1;
	private ArrayList<String> filterFileExtension = new ArrayList<String>();
	private String fileSelected;
	private Class<?> intentActivityForResult;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Both values are set before super.onCreate runs, so they are already in place during the
		// base class's onCreate.
		this.setLayout(R.layout.converter_activity);
		this.automaticSizeAd = true;
		//ads
        super.onCreate(savedInstanceState);
        
        //Selected file button
        Button btnSel = (Button)findViewById(R.id.btnSel);
        btnSel.setOnClickListener( new OnClickListener() {
			public void onClick(View v) {
				doSelectFile();
				
			}
		});
        
        // Only launches with a non-MAIN action copy a "newApp" extra into the shared app state; a
        // normal launcher start skips this.
        if (getIntent().getAction() != null && !getIntent().getAction().equals(Intent.ACTION_MAIN)){
          	if (getIntent().getStringExtra("newApp") != null) {
          		getApp().setNewApp(getIntent().getStringExtra("newApp"));
          	}
        }
        if (getApp().isShowBtnDonate() && !SuperConvertApp.isForamazon()){
        	UtilPreferences up = new UtilPreferences(this);
        	// PREFS_NAME is static, so this name (the title run through trataCaracteres with
        	// spaces turned into underscores) applies to every UtilPreferences use that follows.
        	UtilPreferences.PREFS_NAME = UtilString.trataCaracteres(getApp().getTitle()).replace(" ", "_");
        	int qtConvert = up.getSettings().getInt("qtConvert", 0);
        	// A missing key counts as 0; the button appears at 6 stored conversions and stays
        	// hidden at 5.
        	if (qtConvert > 5){
		        Button btnDonate = (Button)findViewById(R.id.btnDonate);
		        btnDonate.setOnClickListener( new OnClickListener(){
					public void onClick(View v) {
						Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
		                intent.setData(Uri.parse("market://details?id=" + SuperConverterActivity.this.getApp().getPackageAppDonate()));
		                startActivity(intent);
					}
		        });
		        btnDonate.setVisibility(View.VISIBLE);
        	}
        }
    }

	private void doSelectFile() {
		Intent it = new Intent(this, AdvFileChooser.class);
		// An empty list is still passed; the extra is left out only when the list is null.
		if (filterFileExtension != null)
			it.putStringArrayListExtra("filterFileExtension", filterFileExtension);
		// The extra is always set, either true or false, to match the app's showAdv flag.
		if (!this.getApp().isShowAdv()){
			it.putExtra("showAdv", false);
		}else
			it.putExtra("showAdv", true);
		startActivityForResult(it, FILE_CHOOSER);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a chooser result with RESULT_OK is handled; a cancelled chooser or any other
		// request code is ignored.
		if (requestCode == FILE_CHOOSER & resultCode == RESULT_OK){
			fileSelected = data.getStringExtra("fileSelected");
			// The target class comes from setIntentActivityForResult and receives the path under
			// the same "fileSelected" key.
			Intent intent = new Intent(this, intentActivityForResult);
			intent.putExtra("fileSelected", fileSelected);
			startActivity(intent);
		}
	}
	
	/**
	 * Returns the stored list itself, so changes made through it affect the next chooser launch.
	 */
	public ArrayList<String> getFilterFileExtension() {
		return filterFileExtension;
	}

	public void setFilterFileExtension(ArrayList<String> filterFileExtension) {
		this.filterFileExtension = filterFileExtension;
	}

	public Class<?> getIntentActivityForResult() {
		return intentActivityForResult;
	}

	public void setIntentActivityForResult(Class<?> intentActivityForResult) {
		this.intentActivityForResult = intentActivityForResult;
	}
}
