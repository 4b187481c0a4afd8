// Stand-in for the ad SDK's interstitial ad, which is not served here: a load answers with an ad
// a moment later, and showing it reports shown and then dismissed, on the main thread, to the
// callback that is set by the time that answer runs.
package com.google.android.gms.ads.z;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.n;

public class a_2 {
	private k callback;

	public static void a(Context context, String adUnitId, f request, final b_2 loadCallback) {
		n.later(() -> loadCallback.b(new a_2()), n.LOAD_DELAY_MS);
	}

	public void b(k callback) {
		this.callback = callback;
	}

	public void d(Activity activity) {
		n.later(() -> {
			if (callback != null) {
				callback.d();
				callback.a();
			}
		}, 0);
	}
}
