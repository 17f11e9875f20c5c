/*
 * Stand-in for AppNext's OnAdLoaded callback (com.appnext.core.callbacks), which no registry here serves.
 */
package com.appnext.core.callbacks;

public interface OnAdLoaded {
    void adLoaded(String s);
}
