// Stand-in for the ad SDK's entry point, which is not served here: initialising answers the
// listener later on the main thread, as the real service does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.y.b_2;
import com.google.android.gms.ads.y.c_2;

public class n {
	/** Loads take this long to answer, so a screen can be used before its ad is there. */
	public static final long LOAD_DELAY_MS = 500;

	public static void a(Context context, final c_2 listener) {
		later(() -> listener.a(new b_2()), 0);
	}

	/** Answers come on the main thread, never inside the call that asked. */
	public static void later(Runnable answer, long delayMs) {
		new Handler(Looper.getMainLooper()).postDelayed(answer, delayMs);
	}
}
