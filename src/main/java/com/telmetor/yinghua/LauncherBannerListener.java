/*
 * Makes the launcher banner visible once its ad loads; AppLauncher keeps it GONE until then.
 */
package com.telmetor.yinghua;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class LauncherBannerListener extends AdListener {
	
	final AppLauncher launcher;
	
	LauncherBannerListener(AppLauncher launcher){
		this.launcher=launcher;
	}

	@Override
	public void onAdLoaded() {
		if (launcher.bannerView != null) {
			launcher.bannerView.setVisibility(View.VISIBLE);			
		}
	}
}
