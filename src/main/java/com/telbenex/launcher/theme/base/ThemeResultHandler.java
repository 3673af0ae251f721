/*
 * Handles theme apply results sent to the activity and clears its loading flag for every message.
 * Message 0 notifies the detail view of success, reports it, opens ThemeResultActivity with the
 * theme type and service package, and finishes the activity. Message 1 notifies failure, reports
 * it and shows a long toast. Message 2 notifies failure and shows the install guide.
 */
package com.telbenex.launcher.theme.base;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.telbenex.launcher.theme.base.report.ThemeReporter;
import com.telbenex.launcher.theme.base.result.ThemeResultActivity;

class ThemeResultHandler extends Handler {
    final BaseThemeActivity activity;

    ThemeResultHandler(BaseThemeActivity instance) {
        activity = instance;
    }

    @Override
    public void handleMessage(Message msg) {
        // The flag is cleared before the switch, so a what value outside 0 to 2 also ends loading.
        activity.loading = false;
        Intent intent;
        switch (msg.what) {
            case 0:
                if (activity.themeDetailView != null) {
                    activity.themeDetailView.onThemeApplied();
                }
                ThemeReporter.report(false, "beautify_theme_set", "result", "0", "inlet", "2", "context", "1");
                intent = new Intent(activity, ThemeResultActivity.class);
                intent.putExtra("intent_theme_icon", activity.getThemeType());
                intent.putExtra("intent_theme_service", activity.servicePackage);
                activity.startActivity(intent);
                // Finishing after startActivity leaves the result screen in place of this
                // activity.
                activity.finish();
                break;
            case 1:
                if (activity.themeDetailView != null) {
                    activity.themeDetailView.onThemeApplyFailed();
                }
                ThemeReporter.report(false, "beautify_theme_set", "result", "1", "inlet", "2", "context", "1");
                Toast.makeText(activity, R.string.theme_changing_fail, Toast.LENGTH_LONG).show();
                break;
            case 2:
                if (activity.themeDetailView != null) {
                    activity.themeDetailView.onThemeApplyFailed();
                }
                // Only the UnInstall state passes true to showInstallGuide, and every other state
                // passes false.
                if (activity.getInstallState() != InstallState.UnInstall) {
                    activity.showInstallGuide(false);
                } else {
                    activity.showInstallGuide(true);
                }
                break;
        }
    }
}
