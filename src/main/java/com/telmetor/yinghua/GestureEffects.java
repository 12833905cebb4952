/*
 * Draws touch particle effects while the isTouch preference is on. On every frame the screen is
 * touched, a pooled effect from data/gesture.p starts at the touch point and joins activeGestures.
 * All active effects are then drawn, and finished ones are dropped. initGestures runs from
 * WallpaperGame.create after setupScene has read touchEnabled, so activeGestures exists whenever
 * the update path uses it.
 */
package com.telmetor.yinghua;

import java.util.ArrayList;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;

public class GestureEffects {

	
	public static ParticleEffectPool gesturePool;
	public static ParticleEffect gestureEffect;
	public static ParticleEffect gestureTemplate;
	
	public static ArrayList<ParticleEffect> activeGestures;
	
		public static  void initGestures() {
			if (WallpaperGame.touchEnabled ) {
				activeGestures = new ArrayList<ParticleEffect>();
				gestureTemplate = new ParticleEffect();
				gestureTemplate.load(Gdx.files.internal("data/gesture.p"),
						Gdx.files.internal("data"));
				gesturePool = new ParticleEffectPool(gestureTemplate, 5, 10);				
				
			}
		}

		public static void updateGestures() {
			if (WallpaperGame.touchEnabled ) {

				// A held touch adds one new effect on every frame.
				if (Gdx.input.isTouched()) {
					gestureEffect = gesturePool.obtain();
					// Input y counts down from the top while drawing y counts up from the bottom:
					// with height 800, a touch at y 100 is placed at 700.
					gestureEffect.setPosition(Gdx.input.getX(),
							Gdx.graphics.getHeight() - Gdx.input.getY());

					activeGestures.add(gestureEffect);
				}

				WallpaperGame.batch.begin();
				for (int i = 0; i < activeGestures.size(); ++i) {
					activeGestures.get(i).draw(
							WallpaperGame.batch, Gdx.graphics.getDeltaTime());
				}
				WallpaperGame.batch.end();
								

				for (int i = 0; i < activeGestures.size(); ++i) {
					if (activeGestures.get(i).isComplete()) {
						// Decrementing i rechecks the element that has shifted into the removed
						// slot.
						activeGestures.remove(i--);
					}
				}

			}
		}
		
		public static void disposeGestures(){
			if (gestureTemplate != null) {
				gestureTemplate.dispose();
			}
			if (gestureEffect != null) {
				gestureEffect.dispose();
			}
			if (gesturePool != null) {
				gesturePool.clear();
			}
		}
}
