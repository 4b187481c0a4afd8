// Stand-in for the ad SDK's ad request, which is not served here.
package com.google.android.gms.ads;

public class f {
	public static class a_2 {
		public f c() {
			return new f();
		}
	}
}
