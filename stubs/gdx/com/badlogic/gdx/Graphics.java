/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): frame timing and surface size. */
package com.badlogic.gdx;

public interface Graphics {
	float getDeltaTime();

	int getHeight();
}
