package br.com.ralrorix.android.pdfpassword;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import br.com.ralrorix.android.superconverter.SuperConverterConvert;

import java.io.File;

import org.apache.http.message.BasicNameValuePair;

public class PDFPasswordConverter extends SuperConverterConvert{

	@Override
	public void onCreate(Bundle icicle) {
		
		//Defines the name of the output format
		setOutputFormat(".pdf");
		setIntentActivityForResult(PDFPasswordOpen.class);
		setLayout(R.layout.crypto_converter);
		setBtnConvertDrawable(R.drawable.pdf_secure);
		setBtnConvertLabel(R.string.btnApplyPassword);
		
		super.onCreate(icicle);
		
		//URL of the converter service
		setUrlConverter("https://services.example/converterWeb/CryptoPDF");
		//set the file name to be generated
		String nameFile = new File(fileSelected).getName();
		// Only the last extension is cut, so "report.v2.pdf" becomes "report.v2_password.pdf".
		nameFile = nameFile.substring(0, nameFile.lastIndexOf("."));
		setFileNameGen(nameFile+"_password.pdf");
	}
	
	
	/**
	 * Checks the entered password and its confirmation and adds the
	 * password to the request parameters.
	 * @return true if the password was entered and both fields match
	 */
	
	@Override
	protected boolean doLastSendFile(){
		
		// The base result is ignored; only the two password fields decide the return value.
		super.doLastSendFile();
		EditText etPassword = ((EditText)findViewById(R.id.pdfPassword));
		EditText etRePassword = ((EditText)findViewById(R.id.rePdfPassword));
		
		String password = etPassword.getText().toString();
		String rePassword = etRePassword.getText().toString();
		boolean resp = true;
		
		// Checked before the match test, because two empty fields would match and send an empty
		// password.
		if(password.equals("")){
			Toast.makeText(this, getString(R.string.enterAPDFPassword), Toast.LENGTH_SHORT).show();
			resp = false;
		}else if(!password.equals(rePassword)){
			Toast.makeText(this, getString(R.string.passwordNotMatch), Toast.LENGTH_SHORT).show();
			resp = false;
		}else{
			// The password is added to the request only when both checks pass.
			getNameValuePairsApp().add(new BasicNameValuePair("swd", password));
		}
		
		return resp;
		
	}

}
