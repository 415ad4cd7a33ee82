/*
 * Stand-in for the ad service's full-screen ad (Google Mobile Ads), which cannot be had here: a
 * load succeeds unless noFill is set (only a test sets it: the service has no ad to give), and a
 * shown ad closes at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;
    public static boolean noFill;

    public InterstitialAd(Context context) {
    }

    /**
     * The unit id is ignored, so every unit loads alike.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (noFill) {
            listener.onAdFailedToLoad(3);
            return;
        }
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded)
            return;
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
