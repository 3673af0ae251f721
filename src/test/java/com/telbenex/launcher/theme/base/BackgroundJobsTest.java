/*
 * Tests work that runs apart from the Apply flow itself. Package broadcasts recheck the install
 * state, the advertising id is cached with a time stamp and fetched again when stale, and applying
 * requests the first ad of position 1003 while empty ad configs request nothing. The local theme
 * is copied once behind a ready flag before its callback runs, and each drag of the preview pager
 * is counted as one swipe.
 */
package com.telbenex.launcher.theme.base;

import static com.telbenex.launcher.theme.base.LauncherStandIn.click;
import static com.telbenex.launcher.theme.base.LauncherStandIn.idleUntil;
import static com.telbenex.launcher.theme.base.LauncherStandIn.records;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.telbenex.base.util.CommonUtils;
import com.telbenex.launcher.theme.ad.AdConfigParser;
import com.telbenex.launcher.theme.ad.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sends a package broadcast with a "package:" data URI, then drains the main looper so the
     * receivers run before the caller asserts.
     */
    private void broadcast(String action, String pkg) {
        app.sendBroadcast(new Intent(action, Uri.parse("package:" + pkg)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherRemovedAndAddedAgainUpdatesTheInstallState() {
        LauncherStandIn.install(54310);
        ThemeActivity activity = DetailScreenTest.open();
        // The launcher leaves the package manager first, but a broadcast naming another package
        // leaves the state at CanApply: only a broadcast naming the launcher triggers the recheck.
        shadowOf(app.getPackageManager()).removeService(LauncherStandIn.SERVICE);
        shadowOf(app.getPackageManager()).removePackage(LauncherStandIn.PACKAGE);
        broadcast(Intent.ACTION_PACKAGE_REMOVED, "some.other.app");
        assertEquals(InstallState.CanApply, activity.themeDetailView.getInstallState());
        broadcast(Intent.ACTION_PACKAGE_REMOVED, LauncherStandIn.PACKAGE);
        assertEquals(InstallState.UnInstall, activity.themeDetailView.getInstallState());
        // The launcher is installed again before the added broadcast, so the recheck finds it.
        LauncherStandIn.install(54310);
        broadcast(Intent.ACTION_PACKAGE_ADDED, LauncherStandIn.PACKAGE);
        assertEquals(InstallState.CanApply, activity.themeDetailView.getInstallState());
    }

    @Test
    public void staleAdIdIsFetchedAgainAndAFreshOneIsKept() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // A stamp of 1 ms makes the stored id stale, so opening the screen fetches the real id and
        // overwrites "old".
        prefs.edit().putString("key_gaid_info", "old").putLong("key_gaid_stamp", 1).commit();
        DetailScreenTest.open();
        String id = AdvertisingIdClient.getAdvertisingIdInfo(app).getId();
        idleUntil(() -> id.equals(prefs.getString("key_gaid_info", null)));
        assertEquals(id, prefs.getString("key_gaid_info", null));
        // A stamp of now makes the value fresh; after reopening, the 200 ms pause gives a
        // background fetch time to run, and "fresh" must survive it.
        prefs.edit().putString("key_gaid_info", "fresh")
                .putLong("key_gaid_stamp", System.currentTimeMillis()).commit();
        DetailScreenTest.open();
        Thread.sleep(200);
        assertEquals("fresh", prefs.getString("key_gaid_info", null));
    }

    @Test
    public void applyingLoadsTheFirstAdOfPosition1003() throws InterruptedException {
        // The request list lives on a singleton shared across tests, so it is cleared first.
        AdManager.INSTANCE.requested.clear();
        LauncherStandIn.install(54310);
        click(DetailScreenTest.open().themeDetailView, "Apply");
        idleUntil(() -> !AdManager.INSTANCE.requested.isEmpty());
        assertEquals("theme_detail_1003", AdManager.INSTANCE.requested.get(0));
    }

    @Test
    public void adConfigWithoutAdsLoadsNothing() {
        AdManager.INSTANCE.requested.clear();
        // A missing asset file gives null, and both an empty array and text that is not JSON give
        // an empty map.
        assertNull(AdConfigParser.readFile(app, "missing.json"));
        assertTrue(AdConfigParser.parseConfig("[]").isEmpty());
        assertTrue(AdConfigParser.parseConfig("not json").isEmpty());
        HashMap map = AdConfigParser.parseConfig("[{\"position\": 1003, \"ads\": []}]");
        // A position whose ads list is empty requests nothing, and neither does a position other
        // than 1003, so the request list stays empty.
        new AdShowTask(null, map).run();
        new AdShowTask(null, AdConfigParser.parseConfig("[{\"position\": 1004, \"ads\": []}]")).run();
        assertTrue(AdManager.INSTANCE.requested.isEmpty());
    }

    @Test
    public void localThemeIsCopiedOnceThenTheCallbackRuns() throws Exception {
        File source = new File(app.getFilesDir(), "local_theme/theme.xml");
        source.getParentFile().mkdirs();
        Files.write(source.toPath(), "<Theme/>".getBytes());
        ThemeManager manager = new ThemeManager();
        AtomicInteger done = new AtomicInteger();
        // The copy runs in the background and calls back when done, which is why the test waits on
        // the counter.
        manager.copyLocalTheme(app, done::incrementAndGet);
        idleUntil(() -> done.get() == 1);
        File copy = new File(CommonUtils.getThemeDir(app), "local_theme/theme.xml");
        assertEquals("<Theme/>", new String(Files.readAllBytes(copy.toPath())));
        // After the first copy the copier reports ready, so the second call runs the callback
        // without copying again and the deleted copy stays missing.
        assertTrue(manager.localCopier.isReady());
        copy.delete();
        manager.copyLocalTheme(app, done::incrementAndGet);
        idleUntil(() -> done.get() == 2);
        assertFalse(copy.exists());
    }

    @Test
    public void eachDragOfThePreviewPagerReportsOneSwipe() {
        // The preview pager is the first child of the detail view.
        View pager = DetailScreenTest.open().themeDetailView.getChildAt(0);
        for (int drag = 0; drag < 2; drag++) {
            // Each drag is down, two moves and up, all at (10, 10): two drags must give exactly
            // two swipe records even though the touch never moves.
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE,
                    MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                long now = SystemClock.uptimeMillis();
                pager.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
            }
        }
        String swipe = "beautify_theme_detail click=14 inlet=2 context=1";
        assertEquals(2, records().stream().filter(swipe::equals).count());
    }
}
