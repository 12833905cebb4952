/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): a batch that draws nothing;
 * counts the batches not yet disposed. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class SpriteBatch {
	public static int undisposed;

	private final Matrix4 projectionMatrix = new Matrix4();

	public SpriteBatch() {
		undisposed++;
	}

	/**
	 * Unlike libGDX, repeated begin never throws.
	 */
	public void begin() {
	}

	public void end() {
	}

	public Matrix4 getProjectionMatrix() {
		return projectionMatrix;
	}

	public void dispose() {
		undisposed--;
	}
}
