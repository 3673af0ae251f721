package com.telbenex.launcher.theme.base;

import static com.telbenex.launcher.theme.base.LauncherStandIn.click;
import static com.telbenex.launcher.theme.base.LauncherStandIn.idleUntil;
import static com.telbenex.launcher.theme.base.LauncherStandIn.records;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbenex.launcher.standin.LauncherThemeService;
import com.telbenex.launcher.theme.base.result.ThemeResultActivity;
import com.telbenex.launcher.theme.base.view.GuideDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApplyThemeTest {
    /**
     * The success and failure record lines differ only in result, 0 against 1.
     */
    private static final String APPLIED = "beautify_theme_set result=0 inlet=2 context=1";
    private static final String FAILED = "beautify_theme_set result=1 inlet=2 context=1";

    /**
     * Opens a fresh detail screen and presses its button by the label "Apply", so the launcher
     * must already be installed.
     */
    private ThemeActivity applyWith() {
        ThemeActivity activity = DetailScreenTest.open();
        click(activity.themeDetailView, "Apply");
        return activity;
    }

    @Test
    public void applyEndsOnTheResultScreenAndFinishes() throws InterruptedException {
        LauncherThemeService service = LauncherStandIn.install(54310);
        ThemeActivity activity = applyWith();
        // The apply answers asynchronously, so the test waits for the activity to finish before
        // checking the service.
        idleUntil(activity::isFinishing);
        assertEquals("1", service.getThemeId());
        assertTrue(records().contains(APPLIED));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThemeResultActivity.class.getName(), next.getComponent().getClassName());
        // The result screen is started with the launcher's package under the extra
        // "intent_theme_service".
        assertEquals(LauncherStandIn.PACKAGE, next.getStringExtra("intent_theme_service"));
        ThemeResultActivity result = Robolectric.buildActivity(ThemeResultActivity.class, next).setup().get();
        ViewGroup content = result.findViewById(android.R.id.content);
        assertEquals("The theme is applied.", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void refusedApplyShowsTheFailureAndStays() throws InterruptedException {
        LauncherThemeService service = LauncherStandIn.install(54310);
        // With refusal set, the service rejects the apply and its theme id stays "default".
        service.setRefuse(true);
        ThemeActivity activity = applyWith();
        idleUntil(() -> records().contains(FAILED));
        assertEquals("The theme could not be applied.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("default", service.getThemeId());
        // the answer cancelled the apply's timeout: its timer takes no more tasks
        assertThrows(IllegalStateException.class, () -> activity.timeoutTimer.schedule(new TimeoutTask(activity), 0));
    }

    @Test
    public void noAnswerFailsOnTheTimeout() throws InterruptedException {
        LauncherThemeService service = LauncherStandIn.install(54310);
        // The service holds its answer until release, so the apply stays pending and only the
        // timeout can end it.
        service.hold();
        ThemeActivity activity = applyWith();
        // The timeout task is run directly instead of waiting on the timer; draining the looper
        // then delivers the failure it posts.
        new TimeoutTask(activity).run();
        shadowOf(Looper.getMainLooper()).idle();
        // The held answer is released only after the failure, and the loading flag must already be
        // cleared.
        service.release();
        assertTrue(records().contains(FAILED));
        assertFalse(activity.loading);
    }

    @Test
    public void applyBeforeTheServiceBindsRunsOnceItBinds() throws InterruptedException {
        LauncherThemeService service = LauncherStandIn.install(54310);
        ThemeActivity activity = DetailScreenTest.open();
        // Clearing the service reference makes the click happen while unbound; the test expects
        // the apply to go through once the service binds.
        activity.themeService = null;
        click(activity.themeDetailView, "Apply");
        idleUntil(activity::isFinishing);
        assertEquals("1", service.getThemeId());
        assertTrue(records().contains(APPLIED));
    }

    @Test
    public void withoutLauncherApplyOpensTheInstallGuide() {
        // No launcher is installed here, so the button reads "Install the launcher" and click 7 is
        // recorded.
        ThemeActivity activity = DetailScreenTest.open();
        click(activity.themeDetailView, "Install the launcher");
        assertTrue(ShadowDialog.getLatestDialog() instanceof GuideDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(records().contains("beautify_theme_detail click=7 inlet=2 context=1"));
    }
}
