/*
 * Stand-in for the ad service's SDK, which this build cannot have: it shows no ads and only lets
 * MainActivity's calls run.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    /**
     * Empty here; the real init sets up the SDK with this app ID.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
