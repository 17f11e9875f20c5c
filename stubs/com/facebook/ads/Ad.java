/*
 * Stand-in for Facebook Audience Network's Ad (com.facebook.ads), which no registry here serves.
 */
package com.facebook.ads;

public interface Ad {
}
