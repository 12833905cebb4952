/*
 * Shows the Settings interstitial on every second ad load. The count is tracked by a flag in the
 * private admob preferences, so it carries over between launches.
 */
package com.telmetor.setting;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;

class SettingsInterstitialListener extends AdListener {
	final Settings settings;

	SettingsInterstitialListener(Settings settings) {
		this.settings = settings;
	}

	@Override
	public void onAdLoaded() {
		if (settings.interstitialAd != null) {

			SharedPreferences preferences = settings.getSharedPreferences(
					"admob", Context.MODE_PRIVATE);

			SharedPreferences.Editor editor = preferences.edit();

			// Trace: a false flag is set to true and no ad is shown; the next load finds true,
			// resets the flag to false and shows the ad.
			boolean adDue = preferences.getBoolean("Ad", false);

			if (adDue == false) {
				editor.putBoolean("Ad", true);
				editor.commit();
			} else {
				editor.putBoolean("Ad", false);
				editor.commit();

				settings.interstitialAd.show();
			}
		}
	}
}
