// Stand-in for the ad SDK's interstitial load callback, which is not served here.
package com.google.android.gms.ads.z;

import com.google.android.gms.ads.l;

public interface b_2 {
	/** The load failed. */
	void a(l adError);

	/** The ad is loaded. */
	void b(a_2 interstitialAd);
}
