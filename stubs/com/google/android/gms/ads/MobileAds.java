// Stand-in for the ad SDK's entry point, which is not served here: initialising answers the
// listener later on the main thread, as the real service does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
	/** Loads take this long to answer, so a screen can be used before its ad is there. */
	public static final long LOAD_DELAY_MS = 500;

	public static void initialize(Context context, final OnInitializationCompleteListener listener) {
		later(() -> listener.onInitializationComplete(new InitializationStatus()), 0);
	}

	/** Answers come on the main thread, never inside the call that asked. */
	public static void later(Runnable answer, long delayMs) {
		new Handler(Looper.getMainLooper()).postDelayed(answer, delayMs);
	}
}
