/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): the app's life cycle. */
package com.badlogic.gdx;

public interface ApplicationListener {
	void create();

	void resize(int width, int height);

	void render();

	void pause();

	void resume();

	void dispose();
}
