// Stand-in for the ad SDK's native ad, which is not served here.
package com.google.android.gms.ads.nativead;

public class NativeAd {
	public interface OnNativeAdLoadedListener {
		void onNativeAdLoaded(NativeAd ad);
	}
}
