/*
 * Preference activity for the wallpaper's settings, with a banner and an interstitial ad. onCreate
 * copies three store id suffixes from resources into static fields that the Ad, Ad2 and Ad3
 * preferences read when tapped, then inflates the preference screen. onCreate, onPause, onResume
 * and onDestroy each set WallpaperGame's orientation flag. The wallpaper therefore rebuilds its
 * scene and rereads its preferences the next time it renders or resumes. Tree clicks on the keys
 * moreApp, rating and share are handled here before the default handling.
 */
package com.telmetor.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.Window;

import com.a.a.f;
import com.appbrain.e_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telmetor.yinghua.R;
import com.telmetor.yinghua.WallpaperGame;

public class Settings extends PreferenceActivity {

	// ad
	AdView bannerView; // 横幅广告

	// 插页广告
	InterstitialAd interstitialAd;

	/**
	 * Store id suffixes for the ad preferences; they are static so those preference classes can
	 * read them, and they stay null until onCreate has run.
	 */
	public static String adUri;
	public static String ad2Uri;
	public static String ad3Uri;

	// 返回键
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Window features have to be requested before any content is set, so this precedes
		// addPreferencesFromResource and setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		// Assigned before the preferences are inflated, so the ad preferences find them filled in
		// when clicked.
		adUri = getResources().getString(R.string.aduri);
		ad2Uri = getResources().getString(R.string.ad2uri);
		ad3Uri = getResources().getString(R.string.ad3uri);

		addPreferencesFromResource(R.xml.settings);
		setContentView(R.layout.preference);

		WallpaperGame.setOrientationChanged(true);

		e_2.b(this);
		e_2.a(this);

		// admob
		bannerView = (AdView) this.findViewById(R.id.adView);
		// Kept hidden until SettingsBannerListener.onAdLoaded makes it visible, so no empty banner
		// slot appears.
		bannerView.setVisibility(View.GONE);
		bannerView.setAdListener(new SettingsBannerListener(this));	

		// ads
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice(this.getString(R.string.testID1))
				.addTestDevice(this.getString(R.string.testID2)).build();
		// Requests from the emulator and from the two device ids in resources are served test ads.
		bannerView.loadAd(adRequest);

		// 插页广告
		interstitialAd = new InterstitialAd(this);

		// Uses the same admobID2 unit as AppLauncher; SettingsInterstitialListener decides on each
		// load whether to show it.
		interstitialAd.setAdUnitId(getBaseContext().getResources().getString(
				R.string.admobID2));

		AdRequest adRequest2 = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice(this.getString(R.string.testID1))
				.addTestDevice(this.getString(R.string.testID2)).build();

		interstitialAd.loadAd(adRequest2);

		interstitialAd.setAdListener(new SettingsInterstitialListener(this));
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed before the activity itself.
		bannerView.destroy();
		super.onDestroy();
		WallpaperGame.setOrientationChanged(true);
	}

	// 活动销毁则onPause先执行
	public void onPause() {
		// pause
		bannerView.pause();

		super.onPause();

		f.a(this);
		WallpaperGame.setOrientationChanged(true);
	}

	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {

		// Preferences without a key get only the default handling.
		if (preference.getKey() != null) {

			if (preference.getKey().equals("moreApp")) {
				e_2.a().a(this);
			}

			if (preference.getKey().equals("rating") == true) {

				// Opens this app's own store page directly, without a chooser, unlike the ad
				// preferences.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(it);

			}
			if (preference.getKey().equals("share") == true) {
				Intent it = new Intent(Intent.ACTION_SEND);
				it.setType("text/plain");

				// The store web link is sent as both the subject and the body of a plain-text
				// share.
				it.putExtra(
						Intent.EXTRA_SUBJECT,
						"https://play.google.com/store/apps/details?id="
								+ getPackageName());
				it.putExtra(
						Intent.EXTRA_TEXT,
						"https://play.google.com/store/apps/details?id="
								+ getPackageName());

				startActivity(it);
			}			

		}
		// The default handling runs for every click, whether or not it was handled above.
		return super.onPreferenceTreeClick(preferenceScreen,
				preference);
	}

	@Override
	protected void onResume() {
		super.onResume();

		f.b(this);
		// As in onPause, flags the wallpaper to rebuild so changed settings show the next time it
		// renders.
		WallpaperGame.setOrientationChanged(true);

		bannerView.resume();

	}
}
