/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): a receiver of input; the app's stage handles none. */
package com.badlogic.gdx;

public interface InputProcessor {
}
