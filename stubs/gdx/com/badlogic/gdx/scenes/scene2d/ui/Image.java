/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): an image of its texture's size. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Image extends Actor {
	public Image(Texture texture) {
		setSize(texture.getWidth(), texture.getHeight());
	}
}
