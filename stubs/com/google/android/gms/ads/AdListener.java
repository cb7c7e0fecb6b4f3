/*
 * Stand-in for the AdListener of Google's Mobile Ads SDK, which is not served here.
 * No ad ever loads, so the stand-in never calls it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
