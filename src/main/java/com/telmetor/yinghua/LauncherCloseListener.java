/*
 * Requests a fresh interstitial each time one is closed, so isLoaded can become true again.
 */
package com.telmetor.yinghua;

import com.google.android.gms.ads.AdListener;

class LauncherCloseListener extends AdListener {

	final AppLauncher launcher;
	
	LauncherCloseListener(AppLauncher launcher){
		this.launcher=launcher;
	}
	
	@Override
	public void onAdClosed() {
		launcher.loadInterstitial();
		
	}
}
