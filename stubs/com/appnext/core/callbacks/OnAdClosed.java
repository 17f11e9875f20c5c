/*
 * Stand-in for AppNext's OnAdClosed callback (com.appnext.core.callbacks), which no registry here serves.
 */
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
