/*
 * Drives the WallPaper service the way a wallpaper picker would and prints the scene's static
 * state after each step. The static helpers are shared with WallpaperTest. startEngine sets up a
 * visible engine. frames advances the main looper's clock, and the engine renders on it about
 * every 16 ms. touch sends one MotionEvent to the engine. print reads the statics of WallpaperGame
 * and GestureEffects directly.
 */
package com.telmetor.yinghua;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the wallpaper here as the wallpaper picker would, as the README says: on the engine
 * stand-in it swipes and touches, printing what the scene holds after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class StartWallpaper {

	/** Creates the service's engine with a visible surface of the screen's size. */
	static WallpaperService.Engine startEngine(WallPaper service) {
		DisplayMetrics screen = service.getResources().getDisplayMetrics();
		WallpaperService.Engine engine = service.onCreateEngine();
		// Must come first: the backend builds the application on the first surface, and
		// onSurfaceChanged calls resize on it. The backend ignores the holder, so null is enough.
		engine.onSurfaceCreated(null);
		engine.onSurfaceChanged(null, 0, screen.widthPixels, screen.heightPixels);
		// Becoming visible posts the first frame 16 ms later; no frame runs before that.
		engine.onVisibilityChanged(true);
		return engine;
	}

	static void frames(long millis) {
		// Moves the looper's clock forward and runs each frame that falls due. With the 16 ms
		// frame step, 100 ms runs frames at 16, 32, 48, 64, 80 and 96 ms, six in all.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void touch(WallpaperService.Engine engine, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are the same, with meta state 0; the backend only reads the
		// action and x, y.
		engine.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	private static void print(String step) {
		// A null gesture list means touch effects were never set up, so it is printed as off
		// rather than as a count.
		System.out.printf("%-16s background data/bg%d.bin %.0fx%.0f, scale %.3f, world width %.0f, root x %.1f,"
				+ " touch effects %s%n", step + ":", WallpaperGame.backgroundIndex,
				WallpaperGame.backgroundImage.getWidth(), WallpaperGame.backgroundImage.getHeight(),
				WallpaperGame.scale, WallpaperGame.worldWidth, WallpaperGame.rootGroup.getX(),
				GestureEffects.activeGestures == null ? "off" : GestureEffects.activeGestures.size());
	}

	@Test
	public void start() {
		WallpaperService.Engine engine = startEngine(Robolectric.buildService(WallPaper.class).create().get());
		frames(100);
		print("started");
		for (float offset : new float[] { 0, 0.5f, 1 }) {
			// An x step of 0.5 means three home pages, so offsets 0, 0.5 and 1 are the left,
			// middle and right pages.
			engine.onOffsetsChanged(offset, 0, 0.5f, 0, 0, 0);
			frames(50);
			print("offset " + offset);
		}
		touch(engine, MotionEvent.ACTION_DOWN, 100, 100);
		frames(50);
		touch(engine, MotionEvent.ACTION_UP, 100, 100);
		print("touched");
		// One second is enough for the touch effects to finish, so this last line shows how many
		// are left after that.
		frames(1000);
		print("a second later");
	}
}
