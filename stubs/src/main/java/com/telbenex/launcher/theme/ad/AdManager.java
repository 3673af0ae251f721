package com.telbenex.launcher.theme.ad;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad network (an ad service, not here): shows no ad, only keeps the placement
 * ids it was asked to load.
 */
public enum AdManager {
    INSTANCE;

    public final List<String> requested = new ArrayList<String>();

    public void loadAd(Context context, String placementId) {
        requested.add(placementId);
    }
}
