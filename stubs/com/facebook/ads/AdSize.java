package com.facebook.ads;

/** Stand-in for the ad network's banner sizes (ad services are not rebuilt). */
public enum AdSize {
    /**
     * The only size here, and it carries no width or height.
     */
    BANNER_HEIGHT_50
}
