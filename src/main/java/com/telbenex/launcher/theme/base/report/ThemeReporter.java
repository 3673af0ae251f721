package com.telbenex.launcher.theme.base.report;

import android.util.Log;

/**
 * Writes the stats records: the event name and its key/value pairs, one log line a record.
 */
public class ThemeReporter {
    public static final String TAG = "ThemeReporter";

    public static void report(boolean force, String event, String... keyValues) {
        StringBuilder record = new StringBuilder(event);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            record.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        if (force) {
            record.append(" force");
        }
        Log.i(TAG, record.toString());
    }
}
