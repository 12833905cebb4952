/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): decodes an image, and fails on bytes that are none;
 * counts the pixmaps not yet disposed. */
package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Pixmap {
	public static int undisposed;

	private final int width;
	private final int height;

	public Pixmap(byte[] encodedData, int offset, int len) {
		BufferedImage image;
		try {
			image = ImageIO.read(new ByteArrayInputStream(encodedData, offset, len));
		} catch (IOException e) {
			image = null;
		}
		if (image == null) {
			// libGDX throws GdxRuntimeException here.
			throw new RuntimeException("Couldn't load pixmap from image data");
		}
		width = image.getWidth();
		height = image.getHeight();
		undisposed++;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void dispose() {
		undisposed--;
	}
}
