/*
 * When the timer fires, sends an empty message with what 1 to the activity's handler from the
 * timer's thread.
 */
package com.telbenex.launcher.theme.base;

import java.util.TimerTask;

class TimeoutTask extends TimerTask {
    final BaseThemeActivity activity;

    TimeoutTask(BaseThemeActivity instance) {
        activity = instance;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(1);
    }
}
