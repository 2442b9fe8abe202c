package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad network's banner (ad services are not rebuilt): an empty view that loads
 * nothing and shows nothing.
 */
public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        // no ad ever arrives, so the banner takes no room
        setVisibility(GONE);
    }

    /**
     * Requests nothing here, where the ad network's banner fetches an ad and shows it.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
