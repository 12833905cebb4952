/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): nothing is drawn, so the projection keeps no values. */
package com.badlogic.gdx.math;

public class Matrix4 {
	public Matrix4 setToOrtho2D(float x, float y, float width, float height) {
		return this;
	}
}
