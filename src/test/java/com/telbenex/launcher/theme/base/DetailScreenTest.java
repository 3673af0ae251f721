/*
 * Tests opening the theme detail screen. The open helper is also used by the other screen tests to
 * build the activity and drain the main looper, so that service binding and the open record are
 * done before they assert.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailScreenTest {
    /**
     * setup takes the activity through create, start, resume and visible; the idle then runs the
     * work it posted.
     */
    static ThemeActivity open() {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void opensWithUsableLauncherBindsItsServiceAndReportsTheOpen() {
        LauncherStandIn.install(54310);
        ThemeActivity activity = open();
        assertEquals(InstallState.CanApply, activity.themeDetailView.getInstallState());
        assertEquals("default", activity.themeId);
        assertTrue(LauncherStandIn.records().contains("beautify_theme_open action=1 inlet=2 "
                + "cmlinstalled=1 lockerinstalled=0 context=1 hdinstalled=0 bigtheme= force"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("pref_launched", false));
    }

    @Test
    public void launcherBelowTheMinimumVersionNeedsAnUpdateAndNoneIsUninstalled() {
        // Each open builds a new activity: with nothing installed the state is UnInstall, and
        // version 54309 gives NeedUpdate.
        assertEquals(InstallState.UnInstall, open().getInstallState());
        LauncherStandIn.install(54309);
        assertEquals(InstallState.NeedUpdate, open().getInstallState());
    }
}
