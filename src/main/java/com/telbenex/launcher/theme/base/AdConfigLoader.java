/*
 * When run, reads ad_new.json through AdConfigParser, parses it into a map, and hands any
 * non-empty result to an AdShowTask.
 */
package com.telbenex.launcher.theme.base;

import android.text.TextUtils;

import com.telbenex.launcher.cmbase.utils.ThreadUtils;
import com.telbenex.launcher.theme.ad.AdConfigParser;

import java.util.HashMap;

class AdConfigLoader implements Runnable {
    final BaseThemeActivity activity;

    AdConfigLoader(BaseThemeActivity instance) {
        activity = instance;
    }

    @Override
    public void run() {
        final String adJson = AdConfigParser.readFile(activity.getApplicationContext(), "ad_new.json");
        // A missing or empty file ends the run and posts nothing.
        if (TextUtils.isEmpty(adJson)) {
            return;
        }

        final HashMap map = AdConfigParser.parseConfig(adJson); // parse ad config file
        if (!map.isEmpty()) {
            // AdShowTask reaches the activity through this loader's field, so the loader is passed
            // along with the map.
            ThreadUtils.post(0, new AdShowTask(this, map));
        }
    }
}
