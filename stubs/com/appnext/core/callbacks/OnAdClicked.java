/*
 * Stand-in for AppNext's OnAdClicked callback (com.appnext.core.callbacks), which no registry here serves.
 */
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
