// Stand-in for the ad SDK's interstitial ad, which is not served here: a load answers with an ad
// a moment later, and showing it reports shown and then dismissed, on the main thread, to the
// callback that is set by the time that answer runs.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
	private FullScreenContentCallback callback;

	public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback loadCallback) {
		MobileAds.later(() -> loadCallback.onAdLoaded(new InterstitialAd()), MobileAds.LOAD_DELAY_MS);
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	public void show(Activity activity) {
		MobileAds.later(() -> {
			if (callback != null) {
				callback.onAdShowedFullScreenContent();
				callback.onAdDismissedFullScreenContent();
			}
		}, 0);
	}
}
