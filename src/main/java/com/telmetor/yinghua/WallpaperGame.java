/*
 * libGDX listener for the live wallpaper that holds all scene state in static fields shared with
 * SceneRenderer, GestureEffects, FlowerEffects, WallPaper and Settings. create builds the scene
 * and effects, and dispose frees them. render draws the background, the touch effects and the
 * flower in that order, so later ones appear on top. Setting orientationChanged makes the next
 * render or resume tear everything down and call create again, which is how rotation and settings
 * changes take effect.
 */
package com.telmetor.yinghua;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class WallpaperGame implements AndroidWallpaperListener, ApplicationListener {

	// 触摸交互
	public static boolean touchEnabled;

	/**
	 * Set from outside through setOrientationChanged and cleared by whichever of renderScene or
	 * resume rebuilds first.
	 */
	static boolean orientationChanged = false;

	// 横屏、竖屏时
	static boolean skipNextOffset = false;

	public static Group rootGroup;
	// 背景
	public static Image backgroundImage;
	public static Texture backgroundTexture;

	public static int backgroundIndex = 1;

	/**
	 * Horizontal scroll position from 0 at the left edge to 1 at the right edge; 0.5 centres the
	 * background.
	 */
	public static float scrollOffset = 0.5F;

	/**
	 * Defaults until WallPaper stores the real display size.
	 */
	public static float screenWidth = 480.0F;
	public static float screenHeight = 800.0F;
	public static float worldWidth = 480.0F;
	public static float worldHeight = 800.0F;

	public static float scale = 1.0F;

	public static SpriteBatch batch;

	public static Stage stage;

	public static void setOrientationChanged(boolean changed) {
		orientationChanged = changed;
	}

	// 生成wallpaper实例
	@Override
	public void create() {
		SceneRenderer.setupScene();
		GestureEffects.initGestures();
		FlowerEffects.initFlower();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void render() {
		SceneRenderer.renderScene(this);
		GestureEffects.updateGestures();
		FlowerEffects.updateFlower();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		// The first offset event after a resume is replaced by the centre position.
		skipNextOffset = true;

		if (orientationChanged) {

			scrollOffset = 0.5F;
			orientationChanged = false;
			dispose();
			create();
		}
	}

	// wallpaper的dispose
	@Override
	public void dispose() {
		if (backgroundTexture != null) {
			backgroundTexture.dispose();
		}
		// stage and batch are not null-checked, so dispose may only run after create.
		stage.dispose();

		batch.dispose();

		GestureEffects.disposeGestures();
		FlowerEffects.disposeFlower();
	}

	// 滑动时移动背景
	@Override
	public void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
			int xPixelOffset, int yPixelOffset) {
		// After a rebuild or resume, the first offset event is turned into 0.5, which centres the
		// view; later events pass through unchanged.
		if (skipNextOffset) {
			scrollOffset = 0.5F;
			skipNextOffset = false;
		} else {
			scrollOffset = xOffset;
		}
	}

	@Override
	public void previewStateChange(boolean isPreview) {
	}

}
