/*
 * Stand-in for AdMob's AdView (com.google.android.gms.ads), which no registry here serves. There
 * is no ad service here, so it stays empty: a load never delivers an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
