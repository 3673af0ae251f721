/*
 * Tests the web screen and the Play services check. The web screen loads the URL from its intent
 * and forwards progress to its bar. On an error it swaps the WebView for the error view, and it
 * disables the WebView while one of its dialogs is showing. The services check answers through a
 * listener with a failure code and an intent, or success once the services package is installed.
 */
package com.telbenex.launcher.theme.base;

import static com.telbenex.launcher.theme.base.LauncherStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.security.ProviderInstallListener;
import com.google.android.gms.security.ProviderInstaller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebAndChecksTest {
    @Test
    public void webScreenLoadsItsUrlAndSwapsInTheErrorView() {
        // The URL only travels as intent data here. The test drives the client callbacks itself
        // rather than waiting on a real load.
        String url = "http://127.0.0.1:9/page.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeWebActivity.class);
        intent.setData(Uri.parse(url));
        ThemeWebActivity activity = Robolectric.buildActivity(ThemeWebActivity.class, intent)
                .setup().get();
        assertEquals(url, shadowOf(activity.webView).getLastLoadedUrl());
        // Calling the registered clients directly simulates page progress and then a load failure.
        shadowOf(activity.webView).getWebChromeClient().onProgressChanged(activity.webView, 40);
        assertEquals(40, activity.progressBar.getProgress());
        shadowOf(activity.webView).getWebViewClient()
                .onReceivedError(activity.webView, -2, "unreachable", url);
        assertEquals(View.VISIBLE, activity.errorView.getVisibility());
        assertEquals(View.GONE, activity.webView.getVisibility());
        assertTrue(activity.hasError);
        Dialog dialog = new Dialog(activity);
        // The disable and the re-enable after dismiss happen through the main looper, so each
        // needs an idle before the check.
        activity.showDialog(dialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.webView.isEnabled());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.webView.isEnabled());
    }

    @Test
    public void playServicesCheckAnswersWithTheCodeAndAnIntentOrZero() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One-element arrays let the anonymous listener write results. -1 marks that no answer has
        // arrived yet.
        int[] code = {-1};
        Intent[] fix = {null};
        ProviderInstallListener callback = new ProviderInstallListener() {
            @Override
            public void onProviderInstallFailed(int errorCode, Intent intent) {
                code[0] = errorCode;
                fix[0] = intent;
            }

            @Override
            public void onProviderInstalled() {
                code[0] = 0;
            }
        };
        ProviderInstaller.installIfNeededAsync(app, callback);
        idleUntil(() -> code[0] != -1);
        // With no services package installed the check fails with code 1 and a view intent the
        // user could follow.
        assertEquals(1, code[0]);
        assertEquals(Intent.ACTION_VIEW, fix[0].getAction());
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(gms);
        // Reset before the second check so idleUntil waits for the new answer rather than seeing
        // the old one.
        code[0] = -1;
        fix[0] = null;
        ProviderInstaller.installIfNeededAsync(app, callback);
        idleUntil(() -> code[0] != -1);
        assertEquals(0, code[0]);
        assertNull(fix[0]);
    }
}
