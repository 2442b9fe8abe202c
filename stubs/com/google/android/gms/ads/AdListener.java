package com.google.android.gms.ads;

/** Stand-in for the ad service's listener type (ad services are not rebuilt). */
public abstract class AdListener {
}
