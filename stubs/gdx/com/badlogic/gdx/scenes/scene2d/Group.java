/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): a group; nothing is drawn, so it keeps no children. */
package com.badlogic.gdx.scenes.scene2d;

public class Group extends Actor {
	public void addActor(Actor actor) {
	}
}
