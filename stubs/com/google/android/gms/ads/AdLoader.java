// Stand-in for the ad SDK's native ad loader, which is not served here: a load answers the
// listener with an ad a moment later on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
	private final NativeAd.OnNativeAdLoadedListener listener;

	private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		MobileAds.later(() -> listener.onNativeAdLoaded(new NativeAd()), MobileAds.LOAD_DELAY_MS);
	}

	public static class Builder {
		private NativeAd.OnNativeAdLoadedListener listener;

		public Builder(Context context, String adUnitId) {
		}

		public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
			this.listener = listener;
			return this;
		}

		public AdLoader build() {
			return new AdLoader(listener);
		}
	}
}
