/*
 * Builds and draws the scrolling background. setupScene reads the bg and isTouch preferences,
 * where bg must be an integer string because parseInt throws otherwise. It then creates the batch
 * and stage, loads data/bg<index>.bin through TextureLoader and scales the image to fill the
 * screen. renderScene first rebuilds the whole game if the orientation flag is set, then clears
 * the screen, draws the stage and shifts the root group by scrollOffset across the extra world
 * width.
 */
package com.telmetor.yinghua;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SceneRenderer {

	public static void setupScene() {
		// 添加batch引用,后面在用它画图
		WallpaperGame.skipNextOffset = true;

		WallpaperGame.batch = new SpriteBatch();

		// 根据存储在preferences中的信息来确定加载哪张背景图

		WallpaperGame.backgroundIndex = Integer.parseInt(WallPaper.preferences
				.getString("bg", "1"));
		// 触摸交互
		WallpaperGame.touchEnabled = WallPaper.preferences.getBoolean(
				"isTouch", true);

		WallpaperGame.rootGroup = new Group();

		WallpaperGame.rootGroup.setPosition(0, 0);

		// 场景
		WallpaperGame.stage = new Stage(WallpaperGame.screenWidth,
				WallpaperGame.screenHeight, true);

		// 放置根组显示
		WallpaperGame.stage.addActor(WallpaperGame.rootGroup);
		// The stage receives input events, while GestureEffects polls Gdx.input directly.
		Gdx.input.setInputProcessor(WallpaperGame.stage);

		// 加载新的背景纹理并将其加入到根组

		WallpaperGame.backgroundTexture = TextureLoader
				.loadTexture("data/bg"
						+ WallpaperGame.backgroundIndex
						+ ".bin");
		// Linear filtering smooths the image once it is scaled away from its pixel size.
		WallpaperGame.backgroundTexture.setFilter(Texture.TextureFilter.Linear,
				Texture.TextureFilter.Linear);

		WallpaperGame.backgroundImage = new Image(
				WallpaperGame.backgroundTexture);

		// 背景图片的位置
		WallpaperGame.backgroundImage.setPosition(0, 0);

		// Portrait fits the height and keeps the aspect ratio: a 1024x1024 image on a 480x800
		// screen gets scale 0.78125 and becomes 800x800, wider than the screen so it can scroll.
		if (WallpaperGame.screenWidth < WallpaperGame.screenHeight) {

			// normal screen
			// 图片的缩放比率
			WallpaperGame.scale = WallpaperGame.screenHeight
					/ WallpaperGame.backgroundImage.getHeight();

			WallpaperGame.backgroundImage
					.setSize(WallpaperGame.backgroundImage.getWidth()
							* WallpaperGame.scale,
							WallpaperGame.screenHeight);
		} else {

			// special screen scale is too small

			WallpaperGame.scale = WallpaperGame.screenWidth
					/ WallpaperGame.backgroundImage.getWidth();

			// Landscape fits the width instead, so the image always spans the screen horizontally.
			WallpaperGame.backgroundImage.setSize(WallpaperGame.screenWidth,
					WallpaperGame.backgroundImage.getHeight()
							* WallpaperGame.scale);

		}

		// The scaled size is the world the background scrolls across.
		WallpaperGame.worldWidth = WallpaperGame.backgroundImage.getWidth();
		WallpaperGame.worldHeight = WallpaperGame.backgroundImage.getHeight();
		WallpaperGame.rootGroup
				.addActor(WallpaperGame.backgroundImage);

	}

	/**
	 * Each frame: a possible rebuild, projection, clear, stage update and draw, then the viewport
	 * and root group position, which take effect on the next frame. The offset maps 0 to 1 onto
	 * the extra width: a world width of 800, a screen width of 480 and an offset of 0.5 give x
	 * -160, and an offset of 1 gives -320, the right edge.
	 */
	public static void renderScene(WallpaperGame wallpaperGame) {
		// wallpaper游戏的更新

		if (WallpaperGame.orientationChanged) {
			// The flag is cleared before create so the rebuild does not repeat; skipNextOffset and
			// 0.5 recentre the view.
			WallpaperGame.skipNextOffset = true;
			WallpaperGame.scrollOffset = 0.5F;
			WallpaperGame.orientationChanged = false;
			wallpaperGame.dispose();
			wallpaperGame.create();
		}
		// Reset every frame so the batch follows the current screen size after a rotation.
		WallpaperGame.batch.getProjectionMatrix().setToOrtho2D(0, 0, WallpaperGame.screenWidth,
				WallpaperGame.screenHeight);
		// 背景颜色
		Gdx.gl.glClearColor(0, 0, 0, 0);
		// 清除颜色缓冲区
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		// 更新演员
		WallpaperGame.stage.act();

		// 画演员

		WallpaperGame.stage.draw();
		// 更新视口(更新相机)
		WallpaperGame.stage.setViewport(WallpaperGame.screenWidth,
				WallpaperGame.screenHeight, true);

		// 更新背景图的位置

		WallpaperGame.rootGroup.setPosition(-WallpaperGame.scrollOffset
				* (WallpaperGame.worldWidth - WallpaperGame.screenWidth),
				0);

	}
}
