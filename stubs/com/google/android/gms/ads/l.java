// Stand-in for the ad SDK's load error, which is not served here.
package com.google.android.gms.ads;

public class l {
	private final String message;

	public l(String message) {
		this.message = message;
	}

	public String c() {
		return message;
	}
}
