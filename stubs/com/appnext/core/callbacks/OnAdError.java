/*
 * Stand-in for AppNext's OnAdError callback (com.appnext.core.callbacks), which no registry here serves.
 */
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String s);
}
