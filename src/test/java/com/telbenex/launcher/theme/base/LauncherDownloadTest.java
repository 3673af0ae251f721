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

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LauncherDownloadTest {
    private static final byte[] APK = new byte[20000];
    private HttpServer server;
    private String url;
    private Application app;
    private File dir;

    @Before
    public void serveTheLauncher() throws Exception {
        APK[0] = 'P';
        APK[APK.length - 1] = 'K';
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/launcher.apk", exchange -> {
            exchange.sendResponseHeaders(200, APK.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(APK);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/launcher.apk";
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
    public void cancelledDownloadKeepsNothing() {
        ThemeActivity activity = DetailScreenTest.open();
        ThemeInstallTask task = new ThemeInstallTask(activity, url);
        task.cancel();
        task.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, dir.list().length);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void downloadFileSavesTheResponse() throws Exception {
        File file = new File(dir, "copy/launcher.apk");
        assertTrue(BaseThemeActivity.downloadFile(url, file));
        assertArrayEquals(APK, Files.readAllBytes(file.toPath()));
    }
}
