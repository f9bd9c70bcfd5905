/*
 * Tests the start screen as the launcher opens it, under Robolectric. They check its header texts,
 * logo, gradient, ad banner and the placement of its buttons. They also check the chooser request
 * whose result starts the converter, and the donate button's threshold on the stored conversion
 * count. Further tests cover the like button, opening or offering other apps, and the fallback
 * when an ad fails to load.
 */
package br.com.ralrorix.android.pdfpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.ralrorix.android.filechooser.AdvFileChooser;
import br.com.ralrorix.android.util.UtilPreferences;

import com.google.ads.AdView;
import com.mobclix.android.sdk.MobclixAdView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start screen as the launcher opens it, and what its buttons and callbacks start. */
@RunWith(RobolectricTestRunner.class)
public class PDFPasswordActivityTest {

	/**
	 * setup runs onCreate through onResume; each call builds a new screen, which matters where a
	 * test changes stored state between calls.
	 */
	private PDFPasswordActivity start() {
		return Robolectric.buildActivity(PDFPasswordActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
	}

	/**
	 * The cast needs the application that Robolectric creates to be a PDFPasswordApp.
	 */
	private PDFPasswordApp app() {
		return (PDFPasswordApp) RuntimeEnvironment.getApplication();
	}

	@Test
	public void startShowsTitleLogoGradientAdAndSelect() {
		PDFPasswordActivity activity = start();

		assertEquals("PDF Password", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals("Protect your PDF files with a password",
				((TextView) activity.findViewById(R.id.tvSubtitle)).getText().toString());
		ImageView logo = (ImageView) activity.findViewById(R.id.ivLogoTitle);
		assertEquals(R.drawable.pdf_secure, shadowOf(logo.getDrawable()).getCreatedFromResId());
		GradientDrawable title = (GradientDrawable) activity.findViewById(R.id.layTitle).getBackground();
		// getColors must return exactly these two colors in this order.
		assertTrue(Arrays.equals(new int[]{Color.rgb(255, 228, 143), Color.rgb(254, 141, 144)}, title.getColors()));
		LinearLayout adMob = (LinearLayout) activity.findViewById(R.id.adMob);
		assertTrue(adMob.getChildAt(0) instanceof AdView);
		Button select = (Button) activity.findViewById(R.id.btnSel);
		assertEquals("Select file", select.getText().toString());
		// getLocationInWindow gives the button's top-left corner; the check below asks that it has
		// a height and that its bottom edge lies inside the window.
		int[] at = new int[2];
		select.getLocationInWindow(at);
		assertTrue(select.getHeight() > 0 && at[1] + select.getHeight() <= activity.getWindow().getDecorView().getHeight());
		assertEquals(View.GONE, activity.findViewById(R.id.btnDonate).getVisibility());
	}

	@Test
	public void selectOpensChooserForPdfsAndTheChosenFileOpensTheConverter() {
		PDFPasswordActivity activity = start();
		activity.findViewById(R.id.btnSel).performClick();

		// The start screen asks for a result, so the request is read from the started-for-result
		// queue; it must filter ".pdf" and ask for the ad.
		Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(AdvFileChooser.class.getName(), chooser.getComponent().getClassName());
		assertEquals(new ArrayList<String>(Arrays.asList(".pdf")), chooser.getStringArrayListExtra("filterFileExtension"));
		assertTrue(chooser.getBooleanExtra("showAdv", false));

		// receiveResult delivers the chooser's answer as if the chooser had finished, and the
		// screen must then start the converter with the same path.
		shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
				new Intent().putExtra("fileSelected", "/sdcard/report.pdf"));
		Intent converter = shadowOf(activity).getNextStartedActivity();
		assertEquals(PDFPasswordConverter.class.getName(), converter.getComponent().getClassName());
		assertEquals("/sdcard/report.pdf", converter.getStringExtra("fileSelected"));
	}

	@Test
	public void donateShowsFromTheSixthConversionAndOpensItsStorePage() {
		// Set on the shared application before start(), so the new screen is built with them.
		app().setShowBtnDonate(true);
		app().setPackageAppDonate("br.com.ralrorix.android.pdfpassworddonate");
		PDFPasswordActivity activity = start();
		UtilPreferences preferences = new UtilPreferences(activity);
		// After start() the preferences name is no longer the UtilPreferences default, so the
		// counter written below lands in the app's own preferences file.
		assertEquals("PDF_Password", UtilPreferences.PREFS_NAME);

		// With a count of 5 a new screen still hides donate, and with 6 it shows it, so the
		// threshold lies between those two counts.
		preferences.getSettings().edit().putInt("qtConvert", 5).commit();
		assertEquals(View.GONE, start().findViewById(R.id.btnDonate).getVisibility());

		preferences.getSettings().edit().putInt("qtConvert", 6).commit();
		activity = start();
		Button donate = (Button) activity.findViewById(R.id.btnDonate);
		assertEquals(View.VISIBLE, donate.getVisibility());
		// The click must open the store page of the package set above.
		donate.performClick();
		assertEquals("market://details?id=br.com.ralrorix.android.pdfpassworddonate",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void likeOpensTheFacebookPage() {
		PDFPasswordActivity activity = start();
		// The like button must start an ACTION_VIEW intent for its web page.
		activity.findViewById(R.id.btnLike).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.facebook.com/ExampleSoftware", intent.getDataString());
	}

	@Test
	public void clickAppOpensAnInstalledAppElseOffersItsStorePage() {
		// With activity checking on, starting an intent that nothing resolves fails, which sends
		// the second clickApp call to the install dialog.
		shadowOf(app()).checkActivities(true);
		PDFPasswordActivity activity = start();

		activity.clickApp("br.com.ralrorix.android.pdfpassword", "PDF Password");
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals("br.com.ralrorix.android.pdfpassword", opened.getAction());
		// The started intent names the calling package in "newApp".
		assertEquals(activity.getPackageName(), opened.getStringExtra("newApp"));

		activity.clickApp("br.com.ralrorix.android.wordtopdf.INI", "Word to PDF");
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Word to PDF is not installed. Do you want to install it?",
				shadowOf(dialog).getMessage().toString());
		// Checking goes off again, so the store intent started from the dialog is recorded even
		// though nothing resolves it.
		shadowOf(app()).checkActivities(false);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog's button handling is posted to the main looper, so the looper is idled before
		// reading the started intent.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=br.com.ralrorix.android.wordtopdf",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void mobclixLoadShowsItsViewAndAFailureFallsBackToAdMob() {
		PDFPasswordActivity activity = start();
		LinearLayout adMob = (LinearLayout) activity.findViewById(R.id.adMob);
		// The ad view is built directly and hidden, and its load callbacks are then called by
		// hand.
		MobclixAdView mobclix = new MobclixAdView(activity);
		mobclix.setVisibility(View.GONE);

		activity.onSuccessfulLoad(mobclix);
		assertEquals(View.VISIBLE, mobclix.getVisibility());

		int banners = adMob.getChildCount();
		// banners counts the children before the failure, so the one banner added at the end sits
		// at that index.
		activity.onFailedLoad(mobclix, 1);
		assertEquals(View.GONE, mobclix.getVisibility());
		assertEquals(banners + 1, adMob.getChildCount());
		assertTrue(adMob.getChildAt(banners) instanceof AdView);
	}
}
