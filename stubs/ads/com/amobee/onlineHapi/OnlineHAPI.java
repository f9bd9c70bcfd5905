// Stand-in for the Amobee SDK's entry point (com.amobee.onlineHapi), which can't be had here: it
// hands out ad views that load nothing.
package com.amobee.onlineHapi;

import android.content.Context;

public class OnlineHAPI {

	private static OnlineHAPI instance;
	private final Context context;

	private OnlineHAPI(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized OnlineHAPI getInstance(Context context) {
		if (instance == null)
			instance = new OnlineHAPI(context);
		return instance;
	}

	public AmobeeAdView getAdView(String adSpace, int format) {
		return new AmobeeAdView(context);
	}
}
