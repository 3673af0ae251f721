/*
 * When the attached dialog appears, calls DialogUtils.setShowing with true for the owner's
 * webView.
 */
package com.telbenex.launcher.theme.base;

import android.content.DialogInterface;

import com.telbenex.base.util.DialogUtils;

class DialogShowListener implements DialogInterface.OnShowListener {
    final ThemeDialogOwner owner;

    DialogShowListener(ThemeDialogOwner instance) {
        owner = instance;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        DialogUtils.setShowing(owner.webView, true);
    }
}
