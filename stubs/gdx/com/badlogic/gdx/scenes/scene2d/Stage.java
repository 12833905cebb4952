/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): a stage that draws nothing,
 * with its own batch. */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Stage implements InputProcessor {
	private final SpriteBatch batch = new SpriteBatch();

	/**
	 * Arguments ignored; libGDX's Stage sets its viewport.
	 */
	public Stage(float width, float height, boolean keepAspectRatio) {
	}

	public void addActor(Actor actor) {
	}

	public void act() {
	}

	public void draw() {
	}

	public void setViewport(float width, float height, boolean keepAspectRatio) {
	}

	public void dispose() {
		batch.dispose();
	}
}
