/*
 * Runs the Settings preference screen under Robolectric and checks what each row and lifecycle
 * step does. Each test gets a newly created activity from openSettings. Rows are tapped by list
 * position through click, which hands back the intent the tap started. The WallpaperGame flag is a
 * static shared with the wallpaper, so a test resets it before each lifecycle step and then reads
 * it by reflection. The app-wall library's calls are checked through the log lines it writes, read
 * with ShadowLog.
 */
package com.telmetor.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.View;

import com.telmetor.yinghua.AppLauncherTest;
import com.telmetor.yinghua.R;
import com.telmetor.yinghua.WallpaperGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private ActivityController<Settings> controller;
	private Settings settings;

	@Before
	public void openSettings() {
		// Only create runs here, so a test can drive start, resume, pause and destroy one step at
		// a time on this same controller.
		controller = Robolectric.buildActivity(Settings.class).create();
		settings = controller.get();
	}

	/** Clicks the preference at this position of the list, as a tap on its row does. */
	private Intent click(int position) {
		// Runs whatever is queued on the main looper, such as the ad callbacks, so the click lands
		// on the screen as it stands after loading.
		shadowOf(Looper.getMainLooper()).idle();
		// Positions count from 0 in list order: 1 is the touch switch, 2 more apps, 3 rate, 4
		// share and 5 to 7 the promotions.
		settings.getListView().performItemClick(null, position, 0);
		// Robolectric gives null when the tap started no activity, as with the touch switch at
		// position 1.
		return shadowOf(settings).getNextStartedActivity();
	}

	private static boolean rebuildAsked() {
		// The generic return is unboxed to boolean, so a field of any other type fails here with a
		// ClassCastException.
		return ReflectionHelpers.getStaticField(WallpaperGame.class, "orientationChanged");
	}

	@Test
	public void opensWithItsPreferencesAndShowsTheBannerOnceLoaded() {
		View banner = settings.findViewById(R.id.adView);
		// The banner stays hidden until the ad's loaded callback, which is posted to the main
		// looper, has run.
		assertEquals(View.GONE, banner.getVisibility());

		shadowOf(Looper.getMainLooper()).idle();
		// Eight rows, positions 0 to 7, which the tests below tap.
		assertEquals(8, settings.getListView().getAdapter().getCount());
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void choicesAreStoredForTheWallpaperWhichIsAskedToRebuild() throws Exception {
		ListPreference background = (ListPreference) settings.findPreference("bg");
		// Opening a file throws IOException when it is missing, so this fails unless every value
		// in the background list has its data/bg<value>.bin asset.
		for (CharSequence value : background.getEntryValues()) {
			settings.getAssets().open("data/bg" + value + ".bin").close();
		}
		click(1);
		// Reading with a default of true proves the tap stored false rather than leaving the key
		// unset.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("isTouch", true));

		// Clearing the flag before each step shows that resume, pause and destroy each set it on
		// their own.
		WallpaperGame.setOrientationChanged(false);
		controller.start().resume();
		assertTrue(rebuildAsked());
		WallpaperGame.setOrientationChanged(false);
		controller.pause();
		assertTrue(rebuildAsked());
		WallpaperGame.setOrientationChanged(false);
		controller.stop().destroy();
		assertTrue(rebuildAsked());
	}

	@Test
	public void rateShareAndMoreAppsOpenTheirTargets() {
		Intent rate = click(3);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.telmetor.yinghua", rate.getDataString());

		AppLauncherTest.assertSharesTheStoreLink(click(4));

		// Clearing the log makes the first e_2 entry the one this tap writes.
		ShadowLog.clear();
		click(2);
		assertEquals("a().a(Settings)", ShadowLog.getLogsForTag("e_2").get(0).msg);
	}

	@Test
	public void promotionsOpenAStoreChooserForTheirApps() {
		String[] apps = { "sample.one", "sample.two", "sample.three" };
		for (int i = 0; i < apps.length; i++) {
			// Rows 5, 6 and 7 map in order to the three apps, and each wraps its store intent
			// inside a chooser.
			Intent chooser = click(5 + i);
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent store = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals("market://details?id=com.telmetor." + apps[i], store.getDataString());
		}
	}

	@Test
	public void theInterstitialIsShownOnEverySecondLoad() {
		shadowOf(Looper.getMainLooper()).idle();
		// The first screen to load keeps its interstitial loaded, which means it did not show it.
		assertTrue("first load: kept", settings.interstitialAd.isLoaded());

		// A second activity in the same test loads its own ad and shows it, so isLoaded turns
		// false.
		Settings second = Robolectric.buildActivity(Settings.class).create().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse("second load: shown", second.interstitialAd.isLoaded());
	}

	@Test
	public void backClosesTheScreen() {
		settings.onBackPressed();
		assertTrue(settings.isFinishing());
	}
}
