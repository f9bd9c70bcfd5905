/*
 * Lets the user browse from external storage down into folders and pick one file, whose absolute
 * path becomes the activity's result. fill is the only place the folder changes: it sets
 * currentDir, rebuilds the shared files list in place, then tells the adapter. The list holds a
 * parent entry, then the sorted folders, then the sorted files that pass accept. getView reads
 * currentDir to tell the parent row apart. A click on a folder row calls fill again, and a click
 * on a file row ends the activity.
 */
package br.com.ralrorix.android.filechooser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.ralrorix.android.superconverter.SuperConvertApp;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * File picker. It starts at external storage and lists the parent folder, the folders and the
 * files whose names end with one of the "filterFileExtension" entries. A chosen file ends it with
 * RESULT_OK and its path as "fileSelected".
 */
public class AdvFileChooser extends Activity {

	/**
	 * fill compares each folder with this one to decide whether to add a parent entry, so browsing
	 * never goes above it.
	 */
	private File rootDir;
	private File currentDir;
	/**
	 * Null when the intent carries no filter; accept then lets every file through.
	 */
	private ArrayList<String> filterFileExtension;
	/**
	 * The same list object backs the adapter, so fill must change it in place and then notify;
	 * replacing it would leave the adapter showing the old list.
	 */
	private ArrayList<File> files = new ArrayList<File>();
	private ArrayAdapter<File> adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_view);

		LinearLayout adMob = (LinearLayout) findViewById(R.id.adMob);
		// A missing "showAdv" extra counts as true.
		if (getIntent().getBooleanExtra("showAdv", true)) {
			// The cast needs the application object to be a SuperConvertApp.
			AdView adView = new AdView(this, AdSize.BANNER, ((SuperConvertApp) getApplication()).getAdUnitId());
			adMob.addView(adView);
			adView.loadAd(new AdRequest());
		} else {
			adMob.setVisibility(View.GONE);
		}

		filterFileExtension = getIntent().getStringArrayListExtra("filterFileExtension");
		adapter = new ArrayAdapter<File>(this, R.layout.file_view, files) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses the recycled row when the list hands one in, and inflates a new row only
				// otherwise.
				View row = convertView != null ? convertView
						: getLayoutInflater().inflate(R.layout.file_view, parent, false);
				File file = getItem(position);
				ImageView icon = (ImageView) row.findViewById(R.id.img1);
				TextView name = (TextView) row.findViewById(R.id.TextView01);
				TextView detail = (TextView) row.findViewById(R.id.TextView02);
				icon.setImageResource(file.isDirectory() ? R.drawable.folder : R.drawable.whitepage);
				// The parent row shows the fixed label and its full path instead of a name and
				// size.
				if (file.equals(currentDir.getParentFile())) {
					name.setText(getString(R.string.parentDirectory));
					detail.setText(file.getPath());
				} else {
					name.setText(file.getName());
					detail.setText(file.isDirectory() ? getString(R.string.folder)
							: getString(R.string.fileSize) + " " + file.length());
				}
				return row;
			}
		};
		ListView lvFiles = (ListView) findViewById(R.id.lvFiles);
		lvFiles.setAdapter(adapter);
		lvFiles.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				File file = files.get(position);
				if (file.isDirectory()) {
					fill(file);
				} else {
					Intent data = new Intent();
					data.putExtra("fileSelected", file.getAbsolutePath());
					setResult(RESULT_OK, data);
					finish();
				}
			}
		});

		// This must come after the adapter is built, because fill calls notifyDataSetChanged on
		// it.
		rootDir = Environment.getExternalStorageDirectory();
		fill(rootDir);
	}

	private void fill(File dir) {
		currentDir = dir;
		files.clear();
		if (!dir.equals(rootDir))
			files.add(dir.getParentFile());
		// listFiles returns null when the folder can't be listed; the view then shows only the
		// parent entry, or nothing at the root.
		File[] list = dir.listFiles();
		if (list != null) {
			// One sort serves both passes below, so folders come first and files second, each in
			// sorted order, e.g. Docs, SCAN.PDF, photo.jpg.
			Arrays.sort(list);
			for (File file : list)
				if (file.isDirectory())
					files.add(file);
			for (File file : list)
				if (file.isFile() && accept(file.getName()))
					files.add(file);
		}
		adapter.notifyDataSetChanged();
	}

	private boolean accept(String name) {
		if (filterFileExtension == null)
			return true;
		for (String extension : filterFileExtension)
			if (name.toLowerCase().endsWith(extension.toLowerCase()))
				return true;
		return false;
	}
}
