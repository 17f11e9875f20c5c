/*
 * Stand-in for AdMob's AdSize (com.google.android.gms.ads), which no registry here serves.
 */
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }
}
