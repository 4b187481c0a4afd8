// Stand-in for the ad SDK's interstitial load callback, which is not served here.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public interface InterstitialAdLoadCallback {
	void onAdFailedToLoad(LoadAdError adError);

	void onAdLoaded(InterstitialAd interstitialAd);
}
