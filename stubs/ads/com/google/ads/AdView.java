// Stand-in for the AdMob SDK's AdView (com.google.ads), which can't be had here. It fetches no
// ad: a loaded banner is an empty grey area of the requested size.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		setMinimumHeight((int) (adSize.getHeight() * activity.getResources().getDisplayMetrics().density));
	}

	public void loadAd(AdRequest adRequest) {
		setBackgroundColor(Color.LTGRAY);
	}

	public void destroy() {
		setBackgroundColor(Color.TRANSPARENT);
	}
}
