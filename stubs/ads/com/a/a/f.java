/*
 * Stand-in for the analytics library's session class (outside code that no registry here serves):
 * it only logs what it is asked, under the tag "f".
 */
package com.a.a;

import android.content.Context;
import android.util.Log;

public final class f {

	public static void a(Context context) {
		Log.i("f", "a(" + context.getClass().getSimpleName() + ")");
	}

	public static void b(Context context) {
		Log.i("f", "b(" + context.getClass().getSimpleName() + ")");
	}
}
