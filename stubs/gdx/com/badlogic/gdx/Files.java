/* Engine stand-in for the test run (libGDX 0.9.9 cannot run here): file access. */
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
	FileHandle internal(String path);
}
