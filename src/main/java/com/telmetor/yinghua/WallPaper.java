/*
 * Live wallpaper service that hosts WallpaperGame. onCreateApplication records the screen size,
 * loads the default shared preferences that SceneRenderer reads, and starts the game with touch
 * events enabled. onConfigurationChanged flags a rebuild for either orientation and stores the new
 * screen size before passing the change on.
 */
package com.telmetor.yinghua;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class WallPaper extends AndroidLiveWallpaperService {
	
	/**
	 * Set before initialize, so setupScene can read it when the game is created.
	 */
	public static SharedPreferences preferences;
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
	
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
				WallpaperGame.setOrientationChanged(true);
		}

		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				WallpaperGame.setOrientationChanged(true);
		}
		
		// The size is stored on every change, so the rebuild triggered by the flag scales to the
		// new dimensions.
		WallpaperGame.screenWidth = metrics.widthPixels;
		WallpaperGame.screenHeight = metrics.heightPixels;

		super.onConfigurationChanged(newConfig);
	}	

	@Override
	public void onCreateApplication()
	{
		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		
		WallpaperGame.screenWidth = metrics.widthPixels;
		WallpaperGame.screenHeight = metrics.heightPixels;
		
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		
		config.useGL20 = true;
		config.useAccelerometer = false;
		config.useCompass = false;	
		// Without this, the live wallpaper receives no touch events and GestureEffects never sees
		// a touch.
		config.getTouchEventsForLiveWallpaper = true;

		preferences=PreferenceManager.getDefaultSharedPreferences(this);
		
		initialize(new WallpaperGame(), config);		
	}
	
}
