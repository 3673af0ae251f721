package com.telbenex.launcher.webview;

import android.webkit.WebChromeClient;

/**
 * The launcher's common web chrome client; the theme screens build on it.
 */
public class BaseWebChromeClient extends WebChromeClient {
}
