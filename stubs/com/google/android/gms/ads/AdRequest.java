/*
 * Stand-in for AdMob's AdRequest (com.google.android.gms.ads), which no registry here serves. It
 * carries nothing: there is no ad service here.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
