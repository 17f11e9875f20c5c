/*
 * Stand-in for Facebook Audience Network's AdError (com.facebook.ads), which no registry here
 * serves.
 */
package com.facebook.ads;

public class AdError {
}
