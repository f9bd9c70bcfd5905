package br.com.ralrorix.android.util;

import android.content.Context;
import android.content.SharedPreferences;

public class UtilPreferences {

	// Read on every getSettings call, so a name set after the constructor still counts.
	public static String PREFS_NAME = "SuperConverter";

	private Context context;

	public UtilPreferences(Context context) {
		this.context = context;
	}

	public SharedPreferences getSettings() {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}
}
