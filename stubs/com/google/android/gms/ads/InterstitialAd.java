// Stand-in for the Google Mobile Ads SDK, which no registry here serves: see README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * A full-screen ad that reaches no ad network: loadAd makes one ready at once, and show logs the ad
 * unit it shows, opens and closes it at once, and leaves none ready.
 */
public class InterstitialAd {

    private String adUnitId;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        // In this stub, onAdLoaded runs inside loadAd before it returns, whereas the SDK loads
        // over the network and calls it back later.
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("InterstitialAd", "Showing interstitial ad " + adUnitId);
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
