/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): wallpaper events. */
package com.badlogic.gdx.backends.android;

public interface AndroidWallpaperListener {
	void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset,
			int yPixelOffset);

	void previewStateChange(boolean isPreview);
}
