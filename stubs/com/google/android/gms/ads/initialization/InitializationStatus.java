// Stand-in for the ad SDK's initialisation status, which is not served here.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
