package com.facebook.ads;

/** Stand-in for the ad network's settings (ad services are not rebuilt): remembers nothing. */
public class AdSettings {

    /**
     * Ignored here; the ad network's call marks the device to receive test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
