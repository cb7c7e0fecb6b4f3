/*
 * Stand-in for the AdView of Google's Mobile Ads SDK, which is not served here.
 * An empty view group that layouts can hold; it takes no room while it holds no ad, and no ad network
 * exists, so loadAd shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub ignores the request; the SDK's AdView fetches an ad over the network.
     */
    public void loadAd(AdRequest request) {
    }
}
