/*
 * Builds the web screen in code: a frame holding the web view, then the error text, then a
 * horizontal progress bar, so the bar draws on top. The callback turns page events into view
 * changes: a start shows the web view and the bar and hides the error view, a finish or an error
 * hides the bar, and progress moves the bar.
 */
package com.telbenex.launcher.theme.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The web screen: loads the URL it is started with (the intent's data) and swaps in an error view
 * when the page fails.
 */
public class ThemeWebActivity extends ThemeDialogOwner {
    /**
     * What the page does, told to the screen.
     */
    interface WebCallback {
        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        void onProgressChanged(WebView view, int newProgress);
    }

    View errorView;
    ProgressBar progressBar;
    String currentUrl;
    long pageFinishedTime;
    boolean hasError;
    final WebCallback webCallback = new WebCallback() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A new page start hides an earlier error view, so loading again shows the page.
            errorView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                String failingUrl) {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The chrome client reports progress from 0 to 100, which matches the ProgressBar's
            // default maximum of 100.
            progressBar.setProgress(newProgress);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        // This sets ThemeDialogOwner's webView field, so dialogs shown through showDialog mark
        // this web view while they are up.
        webView = new WebView(this);
        webView.setWebViewClient(new ThemeWebViewClient(this));
        webView.setWebChromeClient(new ThemeWebChromeClient(this));
        TextView error = new TextView(this);
        error.setText(R.string.web_error);
        error.setVisibility(View.GONE);
        errorView = error;
        // The horizontal style makes setProgress fill a bar; the default style would be an
        // indeterminate spinner.
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        root.addView(webView);
        root.addView(errorView);
        root.addView(progressBar);
        setContentView(root);
        // With no intent data nothing is loaded and the web view stays empty.
        if (getIntent().getData() != null) {
            webView.loadUrl(getIntent().getDataString());
        }
    }
}
