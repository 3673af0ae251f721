package com.telbenex.launcher.theme.base;

import com.telbenex.launcher.theme.ad.AdInfo;
import com.telbenex.launcher.theme.ad.AdManager;
import com.telbenex.launcher.theme.ad.AdPosition;

import java.util.HashMap;
import java.util.List;

class AdShowTask implements Runnable {
    final AdConfigLoader loader;
    final HashMap configMap;

    AdShowTask(AdConfigLoader loader, HashMap configMap) {
        this.loader = loader;
        this.configMap = configMap;
    }

    @Override
    public void run() {
        // Only the AdPosition under key 1003 is used, and without one nothing is loaded. Only the
        // first listed ad's placementId is loaded, and an empty or null list loads nothing.
        final AdPosition position = (AdPosition) configMap.get(1003);
        final List list = position != null ? position.ads : null;
        if (list != null && list.size() > 0) {
            AdManager.INSTANCE.loadAd(loader.activity, ((AdInfo) list.get(0)).placementId);
        }
    }
}
