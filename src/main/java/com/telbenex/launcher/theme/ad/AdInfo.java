package com.telbenex.launcher.theme.ad;

/**
 * One ad of a position: the ad network's placement id.
 */
public class AdInfo {
    public final String placementId;

    AdInfo(String placementId) {
        this.placementId = placementId;
    }
}
