/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): the backend's settings. */
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
	public boolean useGL20;
	public boolean useAccelerometer = true;
	public boolean useCompass = true;
	/** Touches reach a live wallpaper only when this is set. */
	public boolean getTouchEventsForLiveWallpaper;
}
