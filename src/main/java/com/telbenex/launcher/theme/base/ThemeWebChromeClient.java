/*
 * Passes page load progress to the web activity's callback when one is set, then to the base
 * client. Titles go straight to the base client.
 */
package com.telbenex.launcher.theme.base;

import android.webkit.WebView;

import com.telbenex.launcher.webview.BaseWebChromeClient;

class ThemeWebChromeClient extends BaseWebChromeClient {
    final ThemeWebActivity webActivity;

    ThemeWebChromeClient(ThemeWebActivity instance) {
        webActivity = instance;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (webActivity.webCallback != null) {
            webActivity.webCallback.onProgressChanged(view, newProgress);
        }
        // The callback sees each progress value before the base class handles it.
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
