/*
 * Stand-in for the ad service's SDK, which this build cannot have: it shows no ads and only lets
 * MainActivity's calls run.
 */
package com.startapp.sdk.adsbase;

public class StartAppAd {

    /**
     * Does nothing here; the real SDK turns off its splash ad.
     */
    public static void disableSplash() {
    }
}
