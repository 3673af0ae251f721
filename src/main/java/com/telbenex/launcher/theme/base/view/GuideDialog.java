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
     * Sets the content and its button; iconRes -1 means a button without an icon, and the close
     * listener, when given, runs as the dialog is cancelled.
     */
    public void setButton(View content, int textRes, int iconRes, View.OnClickListener listener,
            final View.OnClickListener closeListener) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(content);
        Button button = new Button(getContext());
        button.setText(textRes);
        if (iconRes != -1) {
            button.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
        button.setOnClickListener(listener);
        layout.addView(button);
        if (closeListener != null) {
            setOnCancelListener(d -> closeListener.onClick(button));
        }
        setContentView(layout);
    }
}
