/*
 * Stand-in for the InterstitialAd of Google's Mobile Ads SDK, which is not served here.
 * No ad network exists: nothing ever loads, isLoaded() is false and show() shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false in this stub; in the SDK it becomes true once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
