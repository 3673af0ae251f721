package com.telbenex.launcher.theme.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.WebView;

import com.telbenex.base.util.DialogUtils;

/**
 * A screen with a web view that may show dialogs over it; the web view is marked while one shows.
 */
public abstract class ThemeDialogOwner extends Activity {
    WebView webView;

    public void showDialog(Dialog dialog) {
        dialog.setOnShowListener(new DialogShowListener(this));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                DialogUtils.setShowing(webView, false);
            }
        });
        dialog.show();
    }
}
