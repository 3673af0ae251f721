package com.telbenex.launcher.theme.base;

import static com.telbenex.launcher.theme.base.LauncherStandIn.records;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuitDialogTest {
    /**
     * Robolectric keeps the most recently shown dialog, so this returns the one that back opened.
     */
    private static Dialog back(ThemeActivity activity) {
        activity.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.title_text)).getText().toString();
    }

    @Test
    public void backAsksAndLeaveGoesHome() {
        // With the launcher installed the back record reports cminstalled=1 and the dialog asks to
        // leave.
        LauncherStandIn.install(54310);
        ThemeActivity activity = DetailScreenTest.open();
        Dialog dialog = back(activity);
        assertTrue(dialog.isShowing());
        assertEquals("Leave this theme?", text(dialog));
        assertTrue(records().contains("beautify_theme_back_click cminstalled=1 click=1"));
        assertTrue(records().contains("beautify_theme_detail click=27 inlet=2 context=1"));
        dialog.findViewById(R.id.btn_negative).performClick();
        assertTrue(records().contains("beautify_theme_detail click=29 inlet=2 context=1"));
        // Leaving must target the launcher package with the home category, not any home app.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(LauncherStandIn.PACKAGE, home.getPackage());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutLauncherTheDialogOffersToRetainAndGoOpensTheStore() {
        // No install here, so the dialog instead asks the user to get the launcher first.
        ThemeActivity activity = DetailScreenTest.open();
        Dialog dialog = back(activity);
        assertEquals("Install the launcher before you go, to use this theme.", text(dialog));
        assertTrue(records().contains("beautify_theme_detail click=22 inlet=2 context=1"));
        dialog.findViewById(R.id.btn_positive).performClick();
        assertTrue(records().contains("beautify_theme_detail click=23 inlet=2 context=1"));
        // The positive button opens the store app, dismisses the dialog and finishes the activity.
        assertEquals("com.android.vending", shadowOf(activity).getNextStartedActivity().getPackage());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnTheDialogClosesItAndTheNextBackGoesHome() {
        LauncherStandIn.install(54310);
        ThemeActivity activity = DetailScreenTest.open();
        Dialog dialog = back(activity);
        // Both key events are needed: a dialog starts tracking back on key down and acts on the
        // matching key up.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
        assertTrue(records().contains("beautify_theme_detail click=31 inlet=2 context=1"));
        activity.onBackPressed();
        // A second back, with the dialog already closed, logs click=3 and goes straight home
        // without asking again.
        assertTrue(records().contains("beautify_theme_back_click cminstalled=1 click=3"));
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }
}
