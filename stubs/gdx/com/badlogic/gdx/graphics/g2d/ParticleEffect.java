/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): reads the first emitter of an effect file
 * (libGDX's text format) and loads the image it names; draws nothing, but keeps the effect's time. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class ParticleEffect {
	private float durationMillis;
	private float lifeMillis;
	private boolean continuous;
	private Texture image;
	private float seconds;
	private float x;
	private float y;

	public ParticleEffect() {
	}

	public ParticleEffect(ParticleEffect effect) {
		durationMillis = effect.durationMillis;
		lifeMillis = effect.lifeMillis;
		continuous = effect.continuous;
	}

	public void load(FileHandle effectFile, FileHandle imagesDir) {
		List<String> lines = Arrays.asList(new String(effectFile.readBytes()).split("\r?\n"));
		durationMillis = number(lines, "- Duration -", 1);
		lifeMillis = number(lines, "- Life -", 4);
		continuous = lines.contains("continuous: true");
		String imagePath = lines.get(lines.indexOf("- Image Path -") + 1).replace('\\', '/');
		byte[] bytes = imagesDir.child(new File(imagePath).getName()).readBytes();
		Pixmap pixmap = new Pixmap(bytes, 0, bytes.length);
		image = new Texture(pixmap);
		pixmap.dispose();
	}

	/** The value on the line that stands this many lines below the section's heading. */
	private static float number(List<String> lines, String heading, int below) {
		String line = lines.get(lines.indexOf(heading) + below);
		return Float.parseFloat(line.substring(line.indexOf(':') + 1).trim());
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void draw(SpriteBatch spriteBatch, float delta) {
		// Only counts time here; libGDX's draw also updates and draws the particles.
		seconds += delta;
	}

	/** A continuous effect never completes; another once its duration and its particles' life are over. */
	public boolean isComplete() {
		return !continuous && seconds * 1000 >= durationMillis + lifeMillis;
	}

	/** Only the loaded effect owns its image; its copies own none. */
	public void dispose() {
		if (image != null) {
			image.dispose();
		}
	}
}
