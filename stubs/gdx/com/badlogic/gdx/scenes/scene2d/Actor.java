/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): an actor's position and size. */
package com.badlogic.gdx.scenes.scene2d;

public class Actor {
	private float x;
	private float y;
	private float width;
	private float height;

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
