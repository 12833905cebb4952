/*
 * Runs one particle effect loaded from data/hua.p, placed at the horizontal centre and at 80% of
 * the screen height, which lies near the top in libGDX's y-up coordinates. initFlower runs from
 * WallpaperGame.create after the screen size is known. updateFlower draws the effect each frame
 * with WallpaperGame.batch, and disposeFlower frees it before a rebuild.
 */
package com.telmetor.yinghua;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;

public class FlowerEffects {

	public static ParticleEffectPool flowerPool;
	public static ParticleEffect flowerEffect;
	public static ParticleEffect flowerTemplate;

	public static void initFlower(){
		flowerTemplate = new ParticleEffect();

		flowerTemplate.load(Gdx.files.internal("data/hua.p"),
				Gdx.files.internal("data"));
		// The pool starts with room for 5 effects and keeps at most 10 freed ones.
		flowerPool = new ParticleEffectPool(flowerTemplate, 5, 10);

		flowerEffect = flowerPool.obtain();

		flowerEffect.setPosition(WallpaperGame.screenWidth / 2, WallpaperGame.screenHeight * 0.8F);								
		
	}

	
	public static void updateFlower(){
		WallpaperGame.batch.begin();

		// Drawing with a delta also advances the effect by that time before it is drawn.
		flowerEffect.draw(
				WallpaperGame.batch, Gdx.graphics.getDeltaTime());

		WallpaperGame.batch.end();				
	}
	
	public static void  disposeFlower(){
		if (flowerTemplate != null) {
			flowerTemplate.dispose();
		}
		if (flowerEffect != null) {
			flowerEffect.dispose();
		}
		if (flowerPool != null) {
			flowerPool.clear();
		}
	}
}
