package com.telbenex.launcher.theme.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The launcher install guide: the given content with one button under it.
 */
public class GuideDialog extends Dialog {
    public GuideDialog(Context context) {
        super(context);
    }

    /**
     * Sets the content and its button; the icon and the close listener are not shown by this
     * dialog.
     */
    public void setButton(View content, int textRes, int iconRes, View.OnClickListener listener,
            View.OnClickListener closeListener) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(content);
        Button button = new Button(getContext());
        button.setText(textRes);
        button.setOnClickListener(listener);
        layout.addView(button);
        setContentView(layout);
    }
}
