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
        // Requires an AdPosition under key 1003. Only the first listed ad's placementId is loaded,
        // and an empty or null list loads nothing.
        final List list = ((AdPosition) configMap.get(1003)).ads;
        if (list != null && list.size() > 0) {
            AdManager.INSTANCE.loadAd(loader.activity, ((AdInfo) list.get(0)).placementId);
        }
    }
}
