// Stand-in for the ad SDK's ad error, which is not served here.
package com.google.android.gms.ads;

public class a_2 {
}
