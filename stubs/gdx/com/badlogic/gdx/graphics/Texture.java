/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): a texture of its pixmap's size, whose handle is 0 once disposed;
 * counts the textures not yet disposed. */
package com.badlogic.gdx.graphics;

public class Texture {
	private static int lastHandle;
	public static int undisposed;

	private final int width;
	private final int height;
	private int handle = ++lastHandle;

	public Texture(Pixmap pixmap) {
		width = pixmap.getWidth();
		height = pixmap.getHeight();
		undisposed++;
	}

	/**
	 * Ignored; libGDX sets the GL filters.
	 */
	public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getTextureObjectHandle() {
		return handle;
	}

	public void dispose() {
		if (handle != 0) {
			undisposed--;
		}
		handle = 0;
	}

	public enum TextureFilter {
		Linear
	}
}
