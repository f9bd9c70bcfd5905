// Stand-in for the Mobclix SDK's 300x50 banner ad view (com.mobclix.android.sdk), which can't be
// had here.
package com.mobclix.android.sdk;

import android.content.Context;

public class MobclixMMABannerXLAdView extends MobclixAdView {

	public MobclixMMABannerXLAdView(Context context) {
		super(context);
	}
}
