/*
 * Engine stand-in for the test run (libGDX 0.9.9 cannot run here): the live-wallpaper backend. Its
 * engine creates the application on the first surface, runs frames on the main looper while
 * visible, and hands on offsets and (when the configuration asks for them) touches; it draws nothing.
 */
package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GLCommon;

public abstract class AndroidLiveWallpaperService extends WallpaperService {

	private ApplicationListener listener;
	private AndroidApplicationConfiguration config;
	private WallpaperEngine engine;

	public void onCreateApplication() {
	}

	public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		this.config = config;
		Gdx.files = path -> new FileHandle(getAssets(), path);
		Gdx.graphics = engine;
		Gdx.input = engine;
		Gdx.gl = engine;
		listener.create();
	}

	@Override
	public Engine onCreateEngine() {
		engine = new WallpaperEngine();
		return engine;
	}

	private class WallpaperEngine extends Engine implements Graphics, Input, GLCommon, Runnable {
		private static final long FRAME_MILLIS = 16;

		private final Handler handler = new Handler(Looper.getMainLooper());
		private boolean paused;
		private long lastFrame;
		private float deltaTime;
		private int height;
		private boolean touched;
		private int touchX;
		private int touchY;

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			if (listener == null) {
				onCreateApplication();
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			this.height = height;
			listener.resize(width, height);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			handler.removeCallbacks(this);
			if (!visible) {
				paused = true;
				listener.pause();
				return;
			}
			if (paused) {
				paused = false;
				listener.resume();
			}
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(this, FRAME_MILLIS);
		}

		/** One frame. */
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			deltaTime = (now - lastFrame) / 1000f;
			lastFrame = now;
			listener.render();
			handler.postDelayed(this, FRAME_MILLIS);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
				int xPixelOffset, int yPixelOffset) {
			if (listener instanceof AndroidWallpaperListener) {
				((AndroidWallpaperListener) listener).offsetChange(xOffset, yOffset, xOffsetStep, yOffsetStep,
						xPixelOffset, yPixelOffset);
			}
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			if (config.getTouchEventsForLiveWallpaper) {
				int action = event.getActionMasked();
				touched = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
				touchX = (int) event.getX();
				touchY = (int) event.getY();
			}
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(this);
			listener.dispose();
		}

		@Override
		public float getDeltaTime() {
			return deltaTime;
		}

		@Override
		public int getHeight() {
			return height;
		}

		@Override
		public boolean isTouched() {
			return touched;
		}

		@Override
		public int getX() {
			return touchX;
		}

		@Override
		public int getY() {
			return touchY;
		}

		/**
		 * This stub throws the processor away, so nothing set here ever receives input; libGDX
		 * instead delivers touch and key events to the processor that was set.
		 */
		@Override
		public void setInputProcessor(InputProcessor processor) {
		}

		/**
		 * Both GL calls do nothing in this stub; libGDX sets the clear colour and clears the
		 * surface.
		 */
		@Override
		public void glClearColor(float red, float green, float blue, float alpha) {
		}

		@Override
		public void glClear(int mask) {
		}
	}
}
