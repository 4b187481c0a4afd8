// Stand-in for the ad SDK's full-screen content callback, which is not served here.
package com.google.android.gms.ads;

public interface k {
	/** The ad was dismissed. */
	void a();

	/** The ad failed to show. */
	void b(a_2 adError);

	/** The ad was shown. */
	void d();
}
