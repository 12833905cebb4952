/*
 * Starts the launcher through Robolectric's full setup and lets the queued ad callbacks run. It
 * then prints each child of the buttons' container: the text of a button, or whether a non-button
 * child (the banner) is shown. Finally it draws the whole window into a bitmap and writes it to
 * target/launcher.png. Native graphics mode makes the drawing produce real pixels. The write
 * throws FileNotFoundException when the target folder does not exist.
 */
package com.telmetor.yinghua;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the launcher here, as the README says: prints its buttons and saves a picture of its
 * screen to target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {

	@Test
	public void start() throws Exception {
		AppLauncher launcher = Robolectric.buildActivity(AppLauncher.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		// The container is found through the parent of the Use now button, so every view beside
		// the buttons is taken to be the banner.
		ViewGroup buttons = (ViewGroup) launcher.findViewById(R.id.useNow).getParent();
		for (int i = 0; i < buttons.getChildCount(); i++) {
			View child = buttons.getChildAt(i);
			if (child instanceof Button) {
				System.out.println("button: " + ((Button) child).getText());
			} else {
				System.out.println("banner: " + (child.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
			}
		}

		View screen = launcher.getWindow().getDecorView();
		// setup has already measured and laid out the window; a width or height of 0 would make
		// createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
			// PNG is lossless, so Android ignores the quality value for this format.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("picture: target/launcher.png");
	}
}
