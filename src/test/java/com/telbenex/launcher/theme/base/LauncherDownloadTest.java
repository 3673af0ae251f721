/*
 * Tests downloading the launcher apk from a local HTTP server. A finished download replaces
 * earlier files in the download cache directory as launcher.apk and is handed to the package
 * installer; a later download wins over a slow earlier one; unmounted storage fails; and a
 * cancelled task writes nothing. The static downloadFile saves successful responses only. The
 * server is started before and stopped after each test.
 */
package com.telbenex.launcher.theme.base;

import static com.telbenex.launcher.theme.base.LauncherStandIn.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.telbenex.base.util.StorageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class LauncherDownloadTest {
    /**
     * 20000 bytes with a first and last marker, so a truncated or shifted copy fails the byte
     * comparison.
     */
    private static final byte[] APK = new byte[20000];
    private HttpServer server;
    private String url;
    private Application app;
    private File dir;

    @Before
    public void serveTheLauncher() throws Exception {
        APK[0] = 'P';
        APK[APK.length - 1] = 'K';
        // Port 0 lets the system pick a free port, which is read back into the URL after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/launcher.apk", exchange -> {
            exchange.sendResponseHeaders(200, APK.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(APK);
            }
        });
        // A pooled executor keeps the slow handler's blocking from stalling the other requests.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/launcher.apk";
        // Storage is marked mounted before the download directory is looked up; the unmounted test
        // changes the state afterwards.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app = RuntimeEnvironment.getApplication();
        dir = StorageUtils.getExternalCacheSubDir(app, StorageUtils.getDownloadDirName());
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void downloadedLauncherGoesToThePackageInstaller() throws Exception {
        // A leftover file in the directory must be gone once the download finishes.
        File stale = new File(dir, "stale.apk");
        stale.createNewFile();
        ThemeActivity activity = DetailScreenTest.open();
        activity.startDownload(url);
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(dir, "launcher.apk");
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
        assertFalse(stale.exists());
    }

    @Test
    public void aSecondDownloadEndsWholeWhateverTheCancelledOneDoes() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        byte[] slow = new byte[30000];
        Arrays.fill(slow, (byte) 'x');
        // This handler sends 1000 bytes, then blocks on the latch before sending the remaining
        // 29000.
        server.createContext("/slow.apk", exchange -> {
            exchange.sendResponseHeaders(200, slow.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(slow, 0, 1000);
                out.flush();
                release.await();
                out.write(slow, 1000, slow.length - 1000);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        });
        ThemeActivity activity = DetailScreenTest.open();
        activity.startDownload(url.replace("launcher.apk", "slow.apk"));
        // Exactly one 1000-byte file shows the slow download is underway and paused.
        idleUntil(() -> dir.listFiles().length == 1 && dir.listFiles()[0].length() == 1000);
        // The second download is started while the first is still blocked, and it reaches the
        // installer first.
        activity.startDownload(url);
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Releasing the first download and letting it run must not change the result: the
        // installer still points at launcher.apk and the file holds the fast server's bytes.
        release.countDown();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new File(dir, "launcher.apk").getAbsolutePath(), shadowOf(app).getNextStartedActivity().getData().getPath());
        assertArrayEquals(APK, Files.readAllBytes(new File(dir, "launcher.apk").toPath()));
    }

    @Test
    public void withStorageUnmountedTheDownloadFailsAndWritesNothing() throws Exception {
        // With storage unmounted the download shows the failure toast and leaves the directory
        // empty.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        ThemeActivity activity = DetailScreenTest.open();
        activity.startDownload(url);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The download failed. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(StorageUtils.getInstallId()).exists());
        assertEquals(0, dir.list().length);
    }

    @Test
    public void cancelledDownloadKeepsNothing() {
        ThemeActivity activity = DetailScreenTest.open();
        // Cancelling before run makes run write no file and start no installer.
        ThemeInstallTask task = new ThemeInstallTask(activity, url);
        task.cancel();
        task.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, dir.list().length);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void downloadFileSavesTheResponseButNotAnErrorPage() throws Exception {
        File file = new File(dir, "copy/launcher.apk");
        // The parent folder "copy" does not exist yet, and the save still succeeds.
        assertTrue(BaseThemeActivity.downloadFile(url, file));
        assertArrayEquals(APK, Files.readAllBytes(file.toPath()));
        File missing = new File(dir, "copy/missing.apk");
        // The server has no handler for missing.apk, so its error response gives false and no file
        // is left behind.
        assertFalse(BaseThemeActivity.downloadFile(url.replace("launcher", "missing"), missing));
        assertFalse(missing.exists());
    }
}
