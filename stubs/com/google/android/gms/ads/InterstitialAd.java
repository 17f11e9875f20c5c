/*
 * Stand-in for AdMob's InterstitialAd (com.google.android.gms.ads), which no registry here serves.
 * There is no ad service here: a load always ends in onAdFailedToLoad, posted to the main thread
 * as a real load would answer, and nothing is shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private AdListener adListener;
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null)
                adListener.onAdFailedToLoad(3); // no fill
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
