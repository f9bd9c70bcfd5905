/*
 * Sends one chosen file to a conversion service over HTTP and opens the converted copy. Subclasses
 * configure it through the setters and add request fields to the live pair list. onCreate shows
 * the path and wires the button, and each click that passes doLastSendFile starts a new
 * SendFileTask. Its background step posts a multipart request and writes the reply beside the
 * input file. Back on the UI thread it either shows an error toast or raises the stored conversion
 * count and starts the result screen.
 */
package br.com.ralrorix.android.superconverter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import br.com.ralrorix.android.util.UtilPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Convert screen. It sends the file given as "fileSelected" with the pairs of
 * getNameValuePairsApp to urlConverter, saves the answer as fileNameGen beside it and opens
 * intentActivityForResult. Subclasses set the layout and the button before super.onCreate.
 */
public class SuperConverterConvert extends SuperConverterDefaultActivity{

	protected String fileSelected;
	private String outputFormat;
	private Class<?> intentActivityForResult;
	private int btnConvertDrawable;
	private int btnConvertLabel;
	private String urlConverter;
	private String fileNameGen;
	/**
	 * getNameValuePairsApp returns this list itself, not a copy, so entries a subclass adds become
	 * text parts in the request, in list order.
	 */
	private List<NameValuePair> nameValuePairsApp = new ArrayList<NameValuePair>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		fileSelected = getIntent().getStringExtra("fileSelected");
		TextView tvFileSelected = (TextView)findViewById(R.id.tvFileSelected);
		tvFileSelected.setText(fileSelected);

		Button btnConvert = (Button)findViewById(R.id.btnConvert);
		btnConvert.setText(btnConvertLabel);
		// The drawable goes on the left side; a resource id of 0 leaves that side without a
		// drawable.
		btnConvert.setCompoundDrawablesWithIntrinsicBounds(btnConvertDrawable, 0, 0, 0);
		btnConvert.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (doLastSendFile()){
					// An AsyncTask instance can be executed only once, so each click needs a new
					// task.
					new SendFileTask().execute();
				}
			}
		});
	}

	/**
	 * Called before the file is sent; the file goes only when it returns true.
	 */
	protected boolean doLastSendFile(){
		return true;
	}

	private class SendFileTask extends AsyncTask<Void, Void, File> {

		private ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			dialog = ProgressDialog.show(SuperConverterConvert.this, "",
					getString(R.string.msg_converting_to) + " " + outputFormat, true);
		}

		@Override
		protected File doInBackground(Void... params) {
			try {
				MultipartEntityBuilder entity = MultipartEntityBuilder.create();
				// The part is named "file" and carries the file's own name as its filename.
				entity.addBinaryBody("file", new File(fileSelected));
				for (NameValuePair pair : nameValuePairsApp){
					// Each pair becomes a UTF-8 text/plain part, so values with non-ASCII
					// characters keep their bytes.
					entity.addTextBody(pair.getName(), pair.getValue(), ContentType.create("text/plain", "UTF-8"));
				}
				HttpPost post = new HttpPost(urlConverter);
				post.setEntity(entity.build());

				// DefaultHttpClient takes its SSL classes from the platform, which keeps the old
				// org.apache.http.conn.ssl ones that HttpClients.createDefault can't use.
				HttpClient client = new DefaultHttpClient();
				try {
					HttpResponse response = client.execute(post);
					// Anything but 200 is an error, and nothing is written.
					if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK){
						Log.i(LOGCAT, "Converter answered " + response.getStatusLine());
						return null;
					}
					// The whole reply is read into memory before anything is written to disk.
					byte[] body = EntityUtils.toByteArray(response.getEntity());
					// The output goes into the input file's folder under fileNameGen; an existing
					// file with that name is overwritten.
					File fileGen = new File(new File(fileSelected).getParentFile(), fileNameGen);
					FileOutputStream out = new FileOutputStream(fileGen);
					try {
						out.write(body);
					} finally {
						out.close();
					}
					return fileGen;
				} finally {
					// Runs on every way out of the inner block, including the early null return
					// for a status other than 200 and thrown errors.
					client.getConnectionManager().shutdown();
				}
			} catch (IOException e) {
				Log.e(LOGCAT, "Error sending " + fileSelected, e);
				return null;
			}
		}

		@Override
		protected void onPostExecute(File fileGen) {
			// Dismissed first, so the dialog closes on both the error branch and the success
			// branch.
			dialog.dismiss();
			if (fileGen == null){
				Toast.makeText(SuperConverterConvert.this, getString(R.string.err_convert_file), Toast.LENGTH_LONG).show();
				return;
			}
			UtilPreferences up = new UtilPreferences(SuperConverterConvert.this);
			// The count starts at 0 when the key is absent and goes up by one per saved result,
			// e.g. 5 becomes 6.
			int qtConvert = up.getSettings().getInt("qtConvert", 0);
			up.getSettings().edit().putInt("qtConvert", qtConvert + 1).commit();

			Intent intent = new Intent(SuperConverterConvert.this, intentActivityForResult);
			intent.putExtra("fileGen", fileGen.getAbsolutePath());
			intent.putExtra("fileSelected", fileSelected);
			// "fileShare" carries the same path as "fileGen".
			intent.putExtra("fileShare", fileGen.getAbsolutePath());
			startActivity(intent);
		}
	}

	public List<NameValuePair> getNameValuePairsApp() {
		return nameValuePairsApp;
	}

	public void setOutputFormat(String outputFormat) {
		this.outputFormat = outputFormat;
	}

	public void setIntentActivityForResult(Class<?> intentActivityForResult) {
		this.intentActivityForResult = intentActivityForResult;
	}

	public void setBtnConvertDrawable(int btnConvertDrawable) {
		this.btnConvertDrawable = btnConvertDrawable;
	}

	public void setBtnConvertLabel(int btnConvertLabel) {
		this.btnConvertLabel = btnConvertLabel;
	}

	public void setUrlConverter(String urlConverter) {
		this.urlConverter = urlConverter;
	}

	public void setFileNameGen(String fileNameGen) {
		this.fileNameGen = fileNameGen;
	}
}
