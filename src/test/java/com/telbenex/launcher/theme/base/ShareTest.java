/*
 * Checks that the share control on the theme detail screen starts a chooser around a send intent.
 * The send intent carries the share text, a title and a stream pointing at a non-empty preview
 * image file named after the app package.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Test
    public void shareSendsTheMessageWithThePreviewImage() {
        ThemeActivity activity = DetailScreenTest.open();
        // Finds the control by its visible label and clicks it.
        LauncherStandIn.click(activity.themeDetailView, "Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Look at this launcher theme:", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Share", send.getStringExtra(Intent.EXTRA_TITLE));
        // The stream Uri's path is read as a local file path, so the preview must have been
        // written to disk before sharing.
        File preview = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(activity.getPackageName() + ".preview.jpg", preview.getName());
        assertTrue(preview.length() > 0);
    }
}
