/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): the engine's globals, set by the backend. */
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GLCommon;

public class Gdx {
	public static Files files;
	public static Graphics graphics;
	public static Input input;
	public static GLCommon gl;
}
