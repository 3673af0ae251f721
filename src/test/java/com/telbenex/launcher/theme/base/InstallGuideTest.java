/*
 * Tests the install guide and the route to get the launcher. The guide's button opens the Play
 * Store; when no Play Store is present, another store that handles market links opens; and when no
 * store at all is present, the launcher is downloaded directly. Each route leaves its own click
 * record: 8, 12 or 11.
 */
package com.telbenex.launcher.theme.base;

import static com.telbenex.launcher.theme.base.LauncherStandIn.click;
import static com.telbenex.launcher.theme.base.LauncherStandIn.idleUntil;
import static com.telbenex.launcher.theme.base.LauncherStandIn.records;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InstallGuideTest {
    /**
     * A market link to the theme's own package.
     */
    private static final String THEME_URL = "market://details?id=com.telbenex.launcher.theme.base";

    @Test
    public void guideButtonOpensTheLauncherInTheStore() {
        ThemeActivity activity = DetailScreenTest.open();
        click(activity.themeDetailView, "Install the launcher");
        Dialog guide = ShadowDialog.getLatestDialog();
        assertEquals("This theme needs the launcher. Install it to apply the theme.",
                ((TextView) guide.findViewById(R.id.guide_word_content)).getText().toString());
        // Pressing the dialog's button dismisses it and starts a market intent aimed at the Play
        // Store package.
        click(guide.getWindow().getDecorView(), "Install the launcher");
        assertFalse(guide.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals(THEME_URL, store.getDataString());
        assertTrue(records().contains("beautify_theme_detail click=8 inlet=2 context=1"));
    }

    @Test
    public void withoutThePlayStoreTheOtherStoreOpens() {
        Application app = RuntimeEnvironment.getApplication();
        // Checking activities makes startActivity fail for intents nothing resolves, so the Play
        // Store attempt fails and the fallback runs; the other store's activity is registered for
        // market links.
        shadowOf(app).checkActivities(true);
        ComponentName store = new ComponentName("com.sec.android.app.samsungapps", "Store");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, filter);
        ThemeActivity activity = DetailScreenTest.open();
        // The method returns true when some route was taken; here the started intent targets the
        // other store.
        assertTrue(activity.openMarketOrBrowser(activity, THEME_URL, true));
        assertEquals(store.getPackageName(), shadowOf(activity).getNextStartedActivity().getPackage());
        assertTrue(records().contains("beautify_theme_detail click=12 inlet=2 context=1"));
    }

    @Test
    public void withoutAnyStoreTheLauncherIsDownloaded() throws InterruptedException {
        // With checking on and no store registered, both store attempts fail and the direct
        // download is started instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ThemeActivity activity = DetailScreenTest.open();
        assertTrue(activity.openMarketOrBrowser(activity, THEME_URL, true));
        assertTrue(records().contains("beautify_theme_detail click=11 inlet=2 context=1"));
        // the launcher's address is hidden, so this download fails
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The download failed. Please try again.", ShadowToast.getTextOfLatestToast());
    }
}
