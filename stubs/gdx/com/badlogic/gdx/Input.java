/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): the touch state. */
package com.badlogic.gdx;

public interface Input {
	boolean isTouched();

	int getX();

	int getY();

	void setInputProcessor(InputProcessor processor);
}
