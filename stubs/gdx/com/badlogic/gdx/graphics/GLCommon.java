/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): the GL calls the app makes. */
package com.badlogic.gdx.graphics;

public interface GLCommon {
	void glClearColor(float red, float green, float blue, float alpha);

	void glClear(int mask);
}
