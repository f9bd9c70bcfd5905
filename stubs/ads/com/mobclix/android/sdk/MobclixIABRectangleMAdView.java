// Stand-in for the Mobclix SDK's 300x250 rectangle ad view (com.mobclix.android.sdk), which can't
// be had here.
package com.mobclix.android.sdk;

import android.content.Context;

public class MobclixIABRectangleMAdView extends MobclixAdView {

	public MobclixIABRectangleMAdView(Context context) {
		super(context);
	}
}
