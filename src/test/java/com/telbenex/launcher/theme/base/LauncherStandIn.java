package com.telbenex.launcher.theme.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.telbenex.launcher.standin.LauncherThemeService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Installs the launcher stand-in in the Robolectric host: its package at a version, and its theme
 * service under the action the app looks for.
 */
final class LauncherStandIn {
    static final String PACKAGE = "com.telbenex.launcher.standin";
    static final ComponentName SERVICE = new ComponentName(PACKAGE, PACKAGE + ".ThemeServiceHost");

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
        shadowOf(app).setComponentNameAndServiceForBindService(SERVICE, service);
        return service;
    }

    /** The stats records reported so far. */
    static List<String> records() {
        List<String> records = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ThemeReporter")) {
            if (item.type == Log.INFO) {
                records.add(item.msg);
            }
        }
        return records;
    }
}
