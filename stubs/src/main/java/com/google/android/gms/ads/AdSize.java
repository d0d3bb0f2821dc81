// Stand-in for the Google Mobile Ads SDK's AdSize: the size of a banner, passed through as given.
package com.google.android.gms.ads;

/**
 * Empty here, unlike the real AdSize, which carries a width and height.
 */
public final class AdSize {
}
