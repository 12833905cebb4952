/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): hands out copies of its template effect. */
package com.badlogic.gdx.graphics.g2d;

public class ParticleEffectPool {
	private final ParticleEffect effect;

	public ParticleEffectPool(ParticleEffect effect, int initialCapacity, int max) {
		this.effect = effect;
	}

	public PooledEffect obtain() {
		// Never reuses freed effects, unlike libGDX.
		return new PooledEffect(effect);
	}

	public void clear() {
	}

	public class PooledEffect extends ParticleEffect {
		PooledEffect(ParticleEffect effect) {
			super(effect);
		}
	}
}
