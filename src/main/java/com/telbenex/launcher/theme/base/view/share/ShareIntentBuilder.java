package com.telbenex.launcher.theme.base.view.share;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Builds the send intent that shares the theme: its text and, when there is one, its picture.
 */
public class ShareIntentBuilder {
    /**
     * A null target package lets the user choose the app; a null subject is left out.
     */
    public static Intent build(String targetPackage, String photo, String title, String text,
            String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (photo != null && new File(photo).exists()) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(photo)));
        } else {
            intent.setType("text/plain");
        }
        if (targetPackage != null) {
            intent.setPackage(targetPackage);
        }
        return intent;
    }
}
