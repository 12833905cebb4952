/*
 * Checks the wallpaper scene as built by WallPaper and WallpaperGame: its scaling, scrolling,
 * touch effects and rebuilds. freshProcess sets the static state back to what a new process starts
 * with. start then creates the service and a visible engine and lets 50 ms of frames run.
 * undisposed joins the counters of Pixmap, Texture and SpriteBatch into one string. Taking it
 * before and after a rebuild shows whether the rebuild released exactly what it replaced.
 */
package com.telmetor.yinghua;

import static com.telmetor.yinghua.StartWallpaper.frames;
import static com.telmetor.yinghua.StartWallpaper.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.telmetor.setting.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The wallpaper on the engine stand-in; Robolectric's screen is 320x470, the backgrounds 640x400. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	private WallPaper service;
	private WallpaperService.Engine engine;

	/** What a new process starts with. */
	@Before
	public void freshProcess() {
		WallpaperGame.setOrientationChanged(false);
		WallpaperGame.scrollOffset = 0.5F;
		GestureEffects.activeGestures = null;
	}

	private void start() {
		service = Robolectric.buildService(WallPaper.class).create().get();
		engine = StartWallpaper.startEngine(service);
		frames(50);
	}

	private void chooseBackground(String value) {
		// commit writes at once, so the value is there before the next frame or activity reads it.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("bg", value).commit();
	}

	private float scrollTo(float offset) {
		engine.onOffsetsChanged(offset, 0, 0.5f, 0, 0, 0);
		frames(20);
		return WallpaperGame.rootGroup.getX();
	}

	/** What the engine holds in native memory; a rebuild must release what it replaces. */
	private static String undisposed() {
		return Pixmap.undisposed + " pixmaps, " + Texture.undisposed + " textures, "
				+ SpriteBatch.undisposed + " batches";
	}

	@Test
	public void startsWithTheChosenBackgroundScaledToThePortraitHeight() {
		start();
		assertEquals(1, WallpaperGame.backgroundIndex);
		// Portrait fits the background's height: 470 / 400 = 1.175, so the width is 640 × 1.175 =
		// 752.
		assertEquals(470 / 400f, WallpaperGame.scale, 1e-4);
		assertEquals(470, WallpaperGame.backgroundImage.getHeight(), 1e-3);
		assertEquals(752, WallpaperGame.worldWidth, 1e-3);
		// Centred root x is (320 - 752) / 2 = -216. The flower's x of 160 is half the 320 screen
		// width.
		assertEquals("drawn centred", -216, WallpaperGame.rootGroup.getX(), 1e-3);
		ParticleEffect flower = FlowerEffects.flowerEffect;
		assertEquals(160, flower.getX(), 1e-3);
		assertEquals(376, flower.getY(), 1e-3);
		assertEquals(0, GestureEffects.activeGestures.size());
	}

	@Test
	@Config(qualifiers = "land")
	public void inLandscapeTheBackgroundIsScaledToTheWidth() {
		start();
		// In landscape the screen is 470 wide, so the scale is 470 / 640. The height becomes 400 ×
		// 470 / 640 = 293.75, and the world is exactly as wide as the screen, so root x is 0.
		assertEquals(470 / 640f, WallpaperGame.scale, 1e-4);
		assertEquals(400 * 470 / 640f, WallpaperGame.backgroundImage.getHeight(), 1e-3);
		assertEquals(470, WallpaperGame.worldWidth, 1e-3);
		assertEquals(0, WallpaperGame.rootGroup.getX(), 1e-3);
	}

	@Test
	public void swipesScrollTheBackgroundAfterACentredFirstOffset() {
		start();
		// The first offset after showing keeps the centred -216. Later offsets map 0 to 0 and 1 to
		// 320 - 752 = -432.
		assertEquals(-216, scrollTo(0), 1e-3);
		assertEquals(0, scrollTo(0), 1e-3);
		assertEquals(-432, scrollTo(1), 1e-3);

		// Hiding and showing again makes the next offset count as the first one, so it centres
		// once more before scrolling to -432.
		engine.onVisibilityChanged(false);
		engine.onVisibilityChanged(true);
		assertEquals(-216, scrollTo(1), 1e-3);
		assertEquals(-432, scrollTo(1), 1e-3);
	}

	@Test
	public void aTouchAddsEffectsAtTheTouchPointUntilTheyFinish() {
		start();
		touch(engine, MotionEvent.ACTION_DOWN, 100, 50);
		frames(20);
		touch(engine, MotionEvent.ACTION_UP, 100, 50);
		// On release the first effect sits at the touch point. Touch y is counted from the top and
		// the effect's y from the bottom, so y is 470 - 50 = 420.
		ParticleEffect effect = (ParticleEffect) GestureEffects.activeGestures.get(0);
		assertEquals(100, effect.getX(), 1e-3);
		assertEquals(470 - 50, effect.getY(), 1e-3);

		// After a second the effect is complete and has been removed from the list.
		frames(1000);
		assertEquals(0, GestureEffects.activeGestures.size());
	}

	@Test
	public void touchEffectsAreOffWhenTheSettingIsOff() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("isTouch", false).commit();
		start();
		touch(engine, MotionEvent.ACTION_DOWN, 100, 50);
		frames(50);
		// With the setting off, the gesture list is never created, so it stays null instead of
		// being empty.
		assertNull(GestureEffects.activeGestures);
	}

	@Test
	public void aRotationRebuildsTheSceneForTheNewScreen() {
		start();
		String held = undisposed();
		RuntimeEnvironment.setQualifiers("+land");
		// The new qualifiers reach the service only through onConfigurationChanged; the 20 ms of
		// frames let the rebuild run.
		service.onConfigurationChanged(service.getResources().getConfiguration());
		frames(20);
		// Same counts as before the rebuild: every pixmap, texture and batch it replaced was
		// disposed.
		assertEquals(held, undisposed());
		assertEquals(470, WallpaperGame.screenWidth, 1e-3);
		assertEquals(470 / 640f, WallpaperGame.scale, 1e-4);
		assertEquals(470, WallpaperGame.worldWidth, 1e-3);
	}

	@Test
	public void leavingTheSettingsRebuildsWithTheNewBackground() {
		start();
		String held = undisposed();
		Texture first = WallpaperGame.backgroundTexture;
		chooseBackground("2");
		// Pausing the settings screen asks the wallpaper to rebuild, and the next frame loads
		// background 2.
		ActivityController<Settings> settings = Robolectric.buildActivity(Settings.class).setup().pause();
		frames(20);
		assertEquals(2, WallpaperGame.backgroundIndex);
		// A handle of 0 shows the old background texture was disposed.
		assertEquals(0, first.getTextureObjectHandle());

		// While the wallpaper is hidden, the rebuild waits for it to be shown again.
		engine.onVisibilityChanged(false);
		chooseBackground("1");
		settings.stop().destroy();
		engine.onVisibilityChanged(true);
		// No frame runs between showing and this check, so the rebuild happens in the resume that
		// showing triggers.
		assertEquals(1, WallpaperGame.backgroundIndex);
		assertEquals(held, undisposed());
	}

	@Test
	public void destroyingTheEngineReleasesTheBackground() {
		start();
		Texture background = WallpaperGame.backgroundTexture;
		engine.onDestroy();
		// Destroying the engine disposes the background texture, which sets its handle to 0.
		assertEquals(0, background.getTextureObjectHandle());
	}
}
