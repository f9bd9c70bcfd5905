/*
 * Tests the chooser under Robolectric. They fill external storage with one folder and files of
 * mixed case and type, then open the chooser with or without an extension filter and with or
 * without the ad. Each test walks the list by clicking rows and reads the row labels by asking the
 * adapter for each row view.
 */
package br.com.ralrorix.android.filechooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The file picker as the start screen opens it, on external storage. */
@RunWith(RobolectricTestRunner.class)
public class AdvFileChooserTest {

	private File root;

	/**
	 * Runs before each test; createNewFile makes empty files, so every listed file has size 0.
	 */
	@Before
	public void fillStorage() throws Exception {
		root = Environment.getExternalStorageDirectory();
		new File(root, "Docs").mkdirs();
		new File(root, "Docs/report.pdf").createNewFile();
		new File(root, "Docs/notes.txt").createNewFile();
		new File(root, "SCAN.PDF").createNewFile();
		new File(root, "photo.jpg").createNewFile();
	}

	/**
	 * The filter extra is put only when extensions are given, so open(false) leaves it out and the
	 * chooser accepts every file; setup runs onCreate through onResume.
	 */
	private AdvFileChooser open(boolean showAdv, String... extensions) {
		Intent intent = new Intent().putExtra("showAdv", showAdv);
		if (extensions.length > 0)
			intent.putStringArrayListExtra("filterFileExtension", new ArrayList<String>(Arrays.asList(extensions)));
		return Robolectric.buildActivity(AdvFileChooser.class, intent).setup().get();
	}

	/**
	 * Calls getView with no recycled row and reads the name TextView, the same label the user
	 * sees.
	 */
	private List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			names.add(((TextView) row.findViewById(R.id.TextView01)).getText().toString());
		}
		return names;
	}

	@Test
	public void foldersOpenInPlaceAndAChosenPdfIsReturned() {
		AdvFileChooser chooser = open(true, ".pdf");
		assertTrue(((LinearLayout) chooser.findViewById(R.id.adMob)).getChildAt(0) instanceof AdView);
		ListView list = (ListView) chooser.findViewById(R.id.lvFiles);
		// photo.jpg drops out under ".pdf" while SCAN.PDF stays, because the match ignores case;
		// Docs comes first because folders are listed before files.
		assertEquals(Arrays.asList("Docs", "SCAN.PDF"), names(list));

		// Row 0 is Docs; opening it lists the parent entry first, then only report.pdf, since
		// notes.txt fails the filter.
		list.performItemClick(null, 0, 0);
		assertEquals(Arrays.asList("Parent folder", "report.pdf"), names(list));

		// Row 1 is now report.pdf, a file, so the chooser sets RESULT_OK with its absolute path
		// and finishes.
		list.performItemClick(null, 1, 1);
		assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
		assertEquals(new File(root, "Docs/report.pdf").getAbsolutePath(),
				shadowOf(chooser).getResultIntent().getStringExtra("fileSelected"));
		assertTrue(chooser.isFinishing());
	}

	@Test
	public void theParentEntryGoesBackAndNoFilterListsEveryFile() {
		AdvFileChooser chooser = open(false);
		assertEquals(View.GONE, chooser.findViewById(R.id.adMob).getVisibility());
		ListView list = (ListView) chooser.findViewById(R.id.lvFiles);
		assertEquals(Arrays.asList("Docs", "SCAN.PDF", "photo.jpg"), names(list));

		list.performItemClick(null, 0, 0);
		assertEquals(Arrays.asList("Parent folder", "notes.txt", "report.pdf"), names(list));
		// Row 0 is the parent entry; clicking it returns to the root, which shows no parent entry.
		list.performItemClick(null, 0, 0);
		assertEquals(Arrays.asList("Docs", "SCAN.PDF", "photo.jpg"), names(list));
	}
}
