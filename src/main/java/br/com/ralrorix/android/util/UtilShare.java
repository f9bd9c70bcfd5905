/*
 * Builds an ACTION_SEND intent with the subject, the text, a stream URI and its MIME type. It
 * starts that intent through a chooser titled with the subject, so the user always picks the
 * receiving app.
 */
package br.com.ralrorix.android.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UtilShare {

	/**
	 * Offers the file to the apps that can send it.
	 */
	public static void shareFile(Context context, String subject, String text, Uri uri, String type) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType(type);
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		context.startActivity(Intent.createChooser(intent, subject));
	}
}
