/*
 * Shows the result of a conversion: the generated and the selected file names from the launching
 * intent, plus buttons to open, share, start a new conversion or add a PDF password. Opening and
 * sharing use the configurable MIME type, which defaults to PDF. A new conversion goes either to a
 * configured activity class or to an intent action named by the application. For the wordtopdf
 * package outside the Amazon build, a dialog offering the no-ads app appears each time the screen
 * is created.
 */
package br.com.ralrorix.android.superconverter;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import br.com.ralrorix.android.util.UtilShare;
import br.com.ralrorix.android.util.UtilZip;

import java.io.File;
import java.io.IOException;

public class SuperConverterOpen extends SuperConverterDefaultActivity{
	private String fileSelected;
	private String fileShare;
	private String fileGen;
	/**
	 * Target of doNew when the application supplies no newApp action; it is read only when the
	 * button is clicked.
	 */
	private Class<?> intentActivityNew;
	/**
	 * MIME type for opening and sharing; null makes doOpenFile send only the URI.
	 */
	private String dataAndType = "application/pdf";
	private String intentActivityConvert;
	private boolean showBtnPDFPassword = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run before super.onCreate, which inflates the layout id stored here and reads
		// automaticSizeAd.
		setLayout(R.layout.converter_open);
		automaticSizeAd =true;
		super.onCreate(savedInstanceState);
		
		Bundle extras = getIntent().getExtras();
		if (extras!=null){
			// fileGen is the converted output that is opened and password-protected; fileShare is
			// what gets shared and may be a directory.
			fileGen = extras.getString("fileGen");
			fileSelected = extras.getString("fileSelected");
			fileShare = extras.getString("fileShare");
			intentActivityConvert = extras.getString("intentActivityConvert");
			
			TextView tvFileGenerate = (TextView)findViewById(R.id.tvFileGenerate);
			tvFileGenerate.setText(fileGen);
			
			TextView tvFileSelected = (TextView)findViewById(R.id.tvFileSelected);
			tvFileSelected.setText(fileSelected);
		}
		Button btnOpen = (Button) findViewById(R.id.btnOpen);
		btnOpen.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doOpenFile();
			}
		});
		
		Button btnShare = (Button) findViewById(R.id.btnShare);
		btnShare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doShareFile();
			}
		});
		
		Button btnNew = (Button) findViewById(R.id.btnNew);
		btnNew.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doNew();
			}
		});
		
		// The name check is case-insensitive, so "Report.PDF" passes; otherwise the button keeps
		// the layout's visibility.
		if (isShowBtnPDFPassword()&&fileGen.toLowerCase().endsWith(".pdf") && !SuperConvertApp.isForamazon()){
			Button btnPDFPassword = (Button) findViewById(R.id.btnPDFPassword);
			btnPDFPassword.setOnClickListener(new View.OnClickListener() {
	
				@Override
				public void onClick(View v) {
					doPDFPassword();
				}
			});
			btnPDFPassword.setVisibility(View.VISIBLE);
		}
		
		if (!SuperConvertApp.isForamazon() && getPackageName().equals("br.com.ralrorix.android.wordtopdf")){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(getString(R.string.confirmWordNoAdd))
					.setCancelable(false)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									Intent intent = new Intent(
											Intent.ACTION_VIEW);
									intent.setData(Uri
											.parse("market://details?id="
													+ "br.com.ralrorix.android.wordtopdfnoadds"));
									startActivity(intent);
								}
							})
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
			AlertDialog alert = builder.create();
			alert.show();
		}
	}

	private void doPDFPassword(){
		if (!SuperConvertApp.isForamazon()){
	    	// Targets the PDF Password app by intent action. It sends a "newApp" value (the
	    	// application's newApp, or this package when that is null) and passes the generated
	    	// file as "fileSelected".
	    	Intent intent = new Intent("br.com.ralrorix.android.pdfpassword");
	    	if (getApp().getNewApp()!=null)
	    		intent.putExtra("newApp", getApp().getNewApp());
	    	else
	    		intent.putExtra("newApp", getPackageName());
	    	try{
		    	intent.putExtra("fileSelected",fileGen);
		    	startActivity (intent);
	    	}catch (ActivityNotFoundException e){
				AlertDialog.Builder builder = new AlertDialog.Builder(
						SuperConverterOpen.this);
				builder.setMessage(
						getString(R.string.confirmInstallNewProgram).replace(
								"#APP_NAME#", "PDF Password"))
						.setCancelable(false)
						.setPositiveButton(getString(R.string.Yes),
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int id) {
										Intent intent = new Intent(
												Intent.ACTION_VIEW);
										intent.setData(Uri
												.parse("market://details?id="
														+ "br.com.ralrorix.android.pdfpassword"));
										startActivity(intent);
									}
								})
						.setNegativeButton(getString(R.string.No_thanks),
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int id) {
										dialog.cancel();
									}
								});
				AlertDialog alert = builder.create();
				alert.show();			
			}		    	
		}
	}
	
	private void doOpenFile(){
		Uri uri = Uri.fromFile(new File(fileGen));
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        if (dataAndType==null)
        	intent.setData(uri);
        else
        	intent.setDataAndType(uri,dataAndType);
        // CLEAR_TOP is set on both the typed and the wildcard attempt.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		try{	        
			startActivity(intent);
		}catch (ActivityNotFoundException e){
			// If no viewer accepts the exact type, this retries with a wildcard type so any app
			// able to view the file can be offered; with none at all, a toast says so.
			Intent intent2 = new Intent(android.content.Intent.ACTION_VIEW);
	        intent2.setDataAndType(uri,"*/*");
	        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        try{
	        	startActivity(intent2);
	        }catch (ActivityNotFoundException e2){
	        	Toast.makeText(this, getString(R.string.err_open_file), Toast.LENGTH_LONG).show();
	        }
		}
	}

	private void doShareFile(){
		File file = new File(fileShare);
		// A directory is zipped into a sibling "<dir>.zip", which is shared; if zipping fails, a
		// toast says so. A single file is shared with the configured MIME type.
		if (file.isDirectory()){
			// File.toString gives the path, so "/x/out" becomes "/x/out.zip" next to the
			// directory.
			File zip = new File(file + ".zip");
			UtilZip zipFile = new UtilZip ();
			try {
				zipFile.zipDir(fileShare, zip.getAbsolutePath());
				UtilShare.shareFile(this, getString(R.string.share) + " " + zip.getName(), "", Uri.fromFile(zip), "application/zip");
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(this, getString(R.string.err_sending_file), Toast.LENGTH_LONG).show();
			}
		}else{
			UtilShare.shareFile(this, getString(R.string.share) + " " + file.getName(), "", Uri.fromFile(file), dataAndType);
		}
	}

	private void doNew(){
		Intent intent;
		// An application-supplied action wins; otherwise the configured class is started
		// explicitly.
		if (getApp().getNewApp()==null){
			intent = new Intent(this,intentActivityNew);
		}else{
			intent = new Intent(getApp().getNewApp());
		}
		
		startActivity(intent);
	}
	
	public Class<?> getIntentActivityNew() {
		return intentActivityNew;
	}

	public void setIntentActivityNew(Class<?> intentActivityNew) {
		this.intentActivityNew = intentActivityNew;
	}

	public String getDataAndType() {
		return dataAndType;
	}

	public void setDataAndType(String dataAndType) {
		this.dataAndType = dataAndType;
	}

	public boolean isShowBtnPDFPassword() {
		return showBtnPDFPassword;
	}

	public void setShowBtnPDFPassword(boolean showBtnPDFPassword) {
		this.showBtnPDFPassword = showBtnPDFPassword;
	}
	
	@Override  
	public void finish() {  
	    super.finish();  
	} 	
}
