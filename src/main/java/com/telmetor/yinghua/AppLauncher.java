/*
 * Launcher activity with buttons to apply the live wallpaper, open Settings, search the
 * publisher's apps, open a more-apps screen and share the store link, plus a banner and an
 * interstitial ad. onClick routes each button by its view id. The interstitial is loaded in
 * onCreate and reloaded by LauncherCloseListener after each close. It is shown only after applying
 * the wallpaper on API 16 or later, and at most once until onDestroy resets the static
 * interstitialAllowed flag.
 */
package com.telmetor.yinghua;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.a.a.f;
import com.appbrain.e_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telmetor.setting.Settings;

public class AppLauncher extends Activity implements OnClickListener {

	/**
	 * Static, so it is shared by all AppLauncher instances and outlives any one of them; onDestroy
	 * sets it back to true.
	 */
	static boolean interstitialAllowed = true;

	// admob插屏
	private InterstitialAd interstitialAd;

	// admob横幅
	AdView bannerView;	

	/**
	 * Requires interstitialAd to exist with its unit id already set; called from onCreate and,
	 * through LauncherCloseListener, after each close.
	 */
	final void loadInterstitial() {
		// ads
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice(this.getString(R.string.testID1))
				.addTestDevice(this.getString(R.string.testID2)).build();

		interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View view) {
		// Only Buttons are routed, and every listener registered in onCreate sits on a Button.
		if (view instanceof Button) {

			switch (view.getId()) {

			case R.id.useNow:
				// API 16 and later can open the preview for this wallpaper's own service directly;
				// older versions get a hint toast and the general live wallpaper picker.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					Intent intent = new Intent();

					ComponentName c = new ComponentName(this, WallPaper.class);

					intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);

					intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, c);

					startActivity(intent);

					// isLoaded stops a show before any load has finished; clearing the flag
					// afterwards blocks further shows until onDestroy.
					if (interstitialAllowed == true
							&& interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAllowed = false;
					}
					

				} else {
					Toast.makeText(this, R.string.choseLWP, Toast.LENGTH_LONG)
							.show();
					Intent intentLiveWallpaperChooser = new Intent(
							WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					startActivity(intentLiveWallpaperChooser);
				}

				break;

			case R.id.settings:
				startActivity(new Intent(this, Settings.class));
				break;

			case R.id.myApp:
				// Searches the store for the publisher named in the author string.
				Uri uri = Uri.parse("market://search?q=pub:"
						+ getResources().getString(R.string.author));
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
				break;

			case R.id.moreApp:
				e_2.a().a(this);
				break;

			case R.id.share:
				// Shares the store web link as both the subject and the body of a plain-text
				// message.
				Intent it = new Intent(Intent.ACTION_SEND);
				it.setType("text/plain");
				it.putExtra(
						Intent.EXTRA_SUBJECT,
						"https://play.google.com/store/apps/details?id="
								+ getPackageName());
				it.putExtra(
						Intent.EXTRA_TEXT,
						"https://play.google.com/store/apps/details?id="
								+ getPackageName());
				startActivity(it);
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView; the framework rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.applauncher);

		Button useNow = (Button) findViewById(R.id.useNow);
		final Button myApp = (Button) findViewById(R.id.myApp);
		final Button share = (Button) findViewById(R.id.share);
		Button settings = (Button) findViewById(R.id.settings);
		final Button moreApp = (Button) findViewById(R.id.moreApp);

		moreApp.setOnClickListener(this);
		myApp.setOnClickListener(this);
		share.setOnClickListener(this);
		settings.setOnClickListener(this);
		useNow.setOnClickListener(this);

		e_2.a(this);

		// admob横幅
		bannerView = (AdView) this.findViewById(R.id.adView);
		// Hidden until LauncherBannerListener shows it when its ad loads.
		bannerView.setVisibility(View.GONE);
		bannerView.setAdListener(new LauncherBannerListener(this));			

		// ads
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice(this.getString(R.string.testID1))
				.addTestDevice(this.getString(R.string.testID2)).build();
		bannerView.loadAd(adRequest);

		// admob插屏
		interstitialAd = new InterstitialAd(this);

		interstitialAd.setAdUnitId(getBaseContext().getResources().getString(
				R.string.admobID2));

		// The unit id set just above must be in place before the first load.
		loadInterstitial();

		interstitialAd.setAdListener(new LauncherCloseListener(this));

	}

	@Override
	protected void onDestroy() {
		// Lets the next launcher instance show the interstitial once more.
		interstitialAllowed = true;
		bannerView.destroy();
		super.onDestroy();
	}

	// 活动销毁则onPause先执行
	public void onPause() {
		// PAUSE
		bannerView.pause();

		f.a(this);
		super.onPause();

	}

	public void onResume() {
		super.onResume();

		// 恢复
		f.b(this);

		// The banner is paused in onPause and resumed here, following the activity's visibility.
		bannerView.resume();
	}
}
