/*
 * Stand-in for AppNext's OnAdOpened callback (com.appnext.core.callbacks), which no registry here serves.
 */
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
