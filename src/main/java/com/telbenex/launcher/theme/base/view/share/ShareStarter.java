package com.telbenex.launcher.theme.base.view.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telbenex.launcher.theme.base.R;

/**
 * Starts the chooser for a share intent; without a chooser title the share title is used.
 */
public class ShareStarter {
    private final Context context;
    private final Intent intent;
    private final String chooserTitle;

    public ShareStarter(Context context, Intent intent, String chooserTitle) {
        this.context = context;
        this.intent = intent;
        this.chooserTitle = chooserTitle;
    }

    public void share(Activity activity) {
        String title = chooserTitle != null ? chooserTitle : context.getString(R.string.share_title);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
