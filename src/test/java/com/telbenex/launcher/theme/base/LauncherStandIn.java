package com.telbenex.launcher.theme.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbenex.launcher.standin.LauncherThemeService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Installs the launcher stand-in in the Robolectric host: its package at a version, and its theme
 * service under the action the app looks for.
 */
final class LauncherStandIn {
    static final String PACKAGE = "com.telbenex.launcher.standin";
    static final ComponentName SERVICE = new ComponentName(PACKAGE, PACKAGE + ".ThemeServiceHost");

    /**
     * The versionCode is what the app reads back as the installed launcher version. The returned
     * instance is the one the app gets when it binds SERVICE, so tests can inspect it.
     */
    static LauncherThemeService install(int versionCode) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        pm.installPackage(info);
        pm.addServiceIfNotPresent(SERVICE);
        pm.addIntentFilterForService(SERVICE, new IntentFilter(""));
        LauncherThemeService service = new LauncherThemeService("default");
        // Without this mapping a bindService call for SERVICE would have no service to connect to.
        shadowOf(app).setComponentNameAndServiceForBindService(SERVICE, service);
        return service;
    }

    /** Runs the main looper until the condition holds, for five seconds at most. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 10 ms give the five-second limit. The condition is checked before each
        // sleep, so a condition that already holds returns at once. On timeout the method returns
        // quietly, and the caller's own assertions must catch the failure.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Clicks the shown view with that text. */
    static void click(View view, String text) {
        // Depth-first search that clicks every matching TextView, not just the first.
        // contentEquals compares the text's characters whatever CharSequence type getText returns.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The stats records reported so far. */
    static List<String> records() {
        List<String> records = new ArrayList<String>();
        // Only INFO entries under this tag count as records. Other levels logged under the same
        // tag are skipped.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ThemeReporter")) {
            if (item.type == Log.INFO) {
                records.add(item.msg);
            }
        }
        return records;
    }
}
