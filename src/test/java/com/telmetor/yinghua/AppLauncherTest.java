/*
 * Runs the launcher activity under Robolectric and checks its buttons, the banner and the
 * interstitial rules. Each test starts from openLauncher, which sets the static
 * interstitialAllowed flag back to true and creates a fresh activity. Buttons are pressed by view
 * id through click, which returns the intent the press started. The interstitial is a private
 * field read by reflection. Its isLoaded value shows whether it was shown, since showing a loaded
 * ad sets it to false. assertSharesTheStoreLink is public so that SettingsTest can check its share
 * row with the same rules.
 */
package com.telmetor.yinghua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.InterstitialAd;
import com.telmetor.setting.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppLauncherTest {

	private ActivityController<AppLauncher> controller;
	private AppLauncher launcher;

	@Before
	public void openLauncher() {
		// The flag is static, so it outlives each activity; setting it here keeps a test that
		// ended with it false from changing the next test.
		AppLauncher.interstitialAllowed = true;
		controller = Robolectric.buildActivity(AppLauncher.class).create();
		launcher = controller.get();
	}

	private Intent click(int id) {
		launcher.findViewById(id).performClick();
		return shadowOf(launcher).getNextStartedActivity();
	}

	private InterstitialAd interstitial() {
		// The field is private, so it is read by reflection; a rename in AppLauncher fails here at
		// run time, not at compile time.
		return ReflectionHelpers.getField(launcher, "interstitialAd");
	}

	/** Both screens share the store link of this package as plain text, in subject and text. */
	public static void assertSharesTheStoreLink(Intent share) {
		String link = "https://play.google.com/store/apps/details?id=com.telmetor.yinghua";
		// Subject and text both carry the full https store link, not the market: scheme that the
		// rate row uses.
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(link, share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void opensWithFiveButtonsAndShowsTheBannerOnceLoaded() {
		int[] ids = { R.id.useNow, R.id.settings, R.id.myApp, R.id.moreApp, R.id.share };
		String[] words = { "Use now", "Settings", "My apps", "More apps", "Share" };
		// Ids and words are matched by index, so the two arrays must stay in the same order; the
		// texts are the default-locale strings.
		for (int i = 0; i < ids.length; i++) {
			assertEquals(words[i], ((Button) launcher.findViewById(ids[i])).getText().toString());
		}
		View banner = launcher.findViewById(R.id.adView);
		assertEquals(View.GONE, banner.getVisibility());

		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void useNowOpensThePreviewAndShowsTheInterstitialOncePerLauncher() {
		// This press comes before any idle, so the interstitial has not loaded yet and show()
		// returns at once without clearing the flag.
		Intent preview = click(R.id.useNow);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
		ComponentName wallpaper = preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		assertEquals(WallPaper.class.getName(), wallpaper.getClassName());
		assertTrue("not loaded yet, so not shown", AppLauncher.interstitialAllowed);

		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(interstitial().isLoaded());
		// Now loaded: the press shows it, so isLoaded turns false and the launcher clears the flag
		// that allows it.
		click(R.id.useNow);
		assertFalse("shown", interstitial().isLoaded());
		assertFalse(AppLauncher.interstitialAllowed);

		// The close listener loads a new one, but this launcher shows no second interstitial.
		shadowOf(Looper.getMainLooper()).idle();
		// The idle runs the close callback and then the new load that it starts, so an ad is ready
		// again.
		assertTrue(interstitial().isLoaded());
		click(R.id.useNow);
		// With the flag cleared, the press leaves the loaded ad unshown.
		assertTrue(interstitial().isLoaded());

		// Tearing the launcher down sets the static flag back to true for the next launcher.
		controller.pause().stop().destroy();
		assertTrue(AppLauncher.interstitialAllowed);
	}

	@Test
	public void useNowBelowApi16ShowsTheChooserWithAHint() {
		int sdk = Build.VERSION.SDK_INT;
		// SDK_INT is static final, so it can only be changed by reflection. The finally block puts
		// the real level back even when an assertion fails, so later tests see it.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 15);
		try {
			// Below API 16 the button opens the general live wallpaper chooser and shows a toast
			// naming this wallpaper, instead of opening its preview.
			assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, click(R.id.useNow).getAction());
			assertEquals(launcher.getString(R.string.choseLWP), ShadowToast.getTextOfLatestToast());
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}

	@Test
	public void buttonsOpenSettingsStoreSearchShareAndTheAppWall() {
		assertEquals(Settings.class.getName(), click(R.id.settings).getComponent().getClassName());

		Intent search = click(R.id.myApp);
		assertEquals(Intent.ACTION_VIEW, search.getAction());
		// The search asks the store for every app by that publisher name; the space is left
		// unencoded in the data string.
		assertEquals("market://search?q=pub:Sample Author", search.getDataString());

		assertSharesTheStoreLink(click(R.id.share));

		// Clearing the log makes the first e_2 entry the one from this press.
		ShadowLog.clear();
		click(R.id.moreApp);
		assertEquals("a().a(AppLauncher)", ShadowLog.getLogsForTag("e_2").get(0).msg);
	}

	@Test
	public void pauseAndResumeEndAndStartTheAnalyticsSession() {
		controller.start().resume();
		// Clearing after resume leaves only the pause and the second resume in the log. Pause
		// writes f.a and resume writes f.b, in that order.
		ShadowLog.clear();
		controller.pause();
		controller.resume();
		assertEquals("a(AppLauncher)", ShadowLog.getLogsForTag("f").get(0).msg);
		assertEquals("b(AppLauncher)", ShadowLog.getLogsForTag("f").get(1).msg);
	}
}
