package com.telbenex.launcher.theme.base;

import android.app.Dialog;
import android.view.View;

/**
 * The install guide's button: takes the user to the launcher and closes the guide.
 */
class GuideInstallListener implements View.OnClickListener {
    final BaseThemeActivity activity;
    final boolean uninstalled;
    final Dialog dialog;

    GuideInstallListener(BaseThemeActivity activity, boolean uninstalled, Dialog dialog) {
        this.activity = activity;
        this.uninstalled = uninstalled;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.openMarketOrBrowser(activity, activity.getThemeUrl(), uninstalled);
        dialog.dismiss();
    }
}
