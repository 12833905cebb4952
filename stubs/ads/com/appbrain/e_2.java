/*
 * Stand-in for the app-wall ad network's entry class (outside code that no registry here serves):
 * it only logs what it is asked, under the tag "e_2".
 */
package com.appbrain;

import android.content.Context;
import android.util.Log;

public final class e_2 {

	private static final String TAG = "e_2";

	public static void a(Context context) {
		Log.i(TAG, "a(" + context.getClass().getSimpleName() + ")");
	}

	public static void b(Context context) {
		Log.i(TAG, "b(" + context.getClass().getSimpleName() + ")");
	}

	/** The "more apps" wall. */
	public static Wall a() {
		return new Wall();
	}

	public static final class Wall {

		public void a(Context context) {
			Log.i(TAG, "a().a(" + context.getClass().getSimpleName() + ")");
		}
	}
}
