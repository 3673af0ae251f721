/*
 * Tracks page loading for the web activity. When a page starts it records the URL and clears the
 * error flag, and when a page finishes it stamps the finish time. On a load error it blanks the
 * page, stops loading and swaps the web view for the error view. Each event is also passed to the
 * activity's webCallback.
 */
package com.telbenex.launcher.theme.base;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ThemeWebViewClient extends WebViewClient {
    final ThemeWebActivity webActivity;

    ThemeWebViewClient(ThemeWebActivity instance) {
        webActivity = instance;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webActivity.pageFinishedTime = System.currentTimeMillis();
        webActivity.webCallback.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        webActivity.currentUrl = url;
        webActivity.webCallback.onPageStarted(view, url, favicon);
        // hasError is reset after the callback, so a callback that reads it during onPageStarted
        // still sees the previous page's value.
        webActivity.hasError = false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the web view load every URL itself.
        return false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {
        // Emptying the body through JavaScript hides any partly rendered content before the error
        // view is shown.
        view.loadUrl("javascript:document.body.innerHTML=\"\"");
        view.stopLoading();
        webActivity.webCallback.onReceivedError(view, errorCode, description, failingUrl);
        webActivity.errorView.setVisibility(View.VISIBLE);
        webActivity.webView.setVisibility(View.GONE);
        webActivity.hasError = true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    }
}
