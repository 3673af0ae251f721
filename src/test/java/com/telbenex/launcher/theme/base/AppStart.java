package com.telbenex.launcher.theme.base;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: opens the theme detail screen in Robolectric and prints what it shows. The system
 * property launcher picks the case: none, old (below MIN_LAUNCHER_VERCODE) or current.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        String launcher = System.getProperty("launcher", "current");
        if (!launcher.equals("none")) {
            // The old case uses a version code one below the current case's.
            LauncherStandIn.install(launcher.equals("old") ? 54309 : 54310);
        }
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        // Work posted during setup, such as binding the launcher service, runs only when the
        // looper is drained, so this must come before any state is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("launcher: " + launcher);
        System.out.println("install state: " + activity.themeDetailView.getInstallState());
        System.out.println("launcher theme id: " + activity.themeId);
        System.out.println("screen texts:");
        printTexts(activity.getWindow().getDecorView());
        System.out.println("stats records:");
        for (String record : LauncherStandIn.records()) {
            System.out.println("  " + record);
        }
    }

    /**
     * Depth-first walk of the view tree: text views that are not shown are skipped, and views that
     * are neither text views nor view groups print nothing.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
