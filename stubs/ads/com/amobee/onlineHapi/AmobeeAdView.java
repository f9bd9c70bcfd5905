// Stand-in for the Amobee SDK's ad view (com.amobee.onlineHapi), which can't be had here. It
// fetches no ad; setLocation gives it its size.
package com.amobee.onlineHapi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AmobeeAdView extends View {

	AmobeeAdView(Context context) {
		super(context);
	}

	public void setRefreshInterval(int seconds) {
	}

	public void setLocation(int x, int y, int width, int height) {
		setLayoutParams(new ViewGroup.LayoutParams(width, height));
	}
}
