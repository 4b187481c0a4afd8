// Stand-in for the ad SDK's native ad, which is not served here.
package com.google.android.gms.ads.nativead;

public class b_2 {
	/** Told when a native ad has loaded. */
	public interface c_2 {
		void a(b_2 ad);
	}
}
