// Stand-in for the Mobclix SDK's ad view (com.mobclix.android.sdk), which can't be had here. It
// loads nothing; the app's MobclixAdViewListener decides when it shows.
package com.mobclix.android.sdk;

import android.content.Context;
import android.view.View;

public class MobclixAdView extends View {

	public MobclixAdView(Context context) {
		super(context);
	}
}
