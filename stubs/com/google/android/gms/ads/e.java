// Stand-in for the ad SDK's native ad loader, which is not served here: a load answers the
// listener with an ad a moment later on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.b_2;

public class e {
	private final b_2.c_2 listener;

	private e(b_2.c_2 listener) {
		this.listener = listener;
	}

	public void a(f request) {
		n.later(() -> listener.a(new b_2()), n.LOAD_DELAY_MS);
	}

	public static class a_2 {
		private b_2.c_2 listener;

		public a_2(Context context, String adUnitId) {
		}

		public a_2 c(b_2.c_2 listener) {
			this.listener = listener;
			return this;
		}

		public e a() {
			return new e(listener);
		}
	}
}
