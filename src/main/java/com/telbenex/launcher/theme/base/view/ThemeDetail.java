/*
 * Builds the detail layout in code: the pager takes all spare height, and the state text, progress
 * bar and apply and share buttons stack below it. Clicks on either button go to the
 * ThemeDetailListener, except when no listener is set or the view is paused. The install state
 * picks the state text and the apply button's label. Download progress and apply results then
 * update the bar, the text and whether the buttons are enabled.
 */
package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cmcm.gl.widget.GLViewPager;
import com.telbenex.launcher.theme.base.InstallState;
import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.ThemeDetailHolder;
import com.telbenex.launcher.theme.base.ThemeDetailListener;

/**
 * The theme detail view: the preview pager, the launcher's install state, the apply and share
 * buttons and the launcher download's progress.
 */
public class ThemeDetail extends LinearLayout implements View.OnClickListener {
    private final GLViewPager pager;
    private final TextView stateText;
    private final Button applyButton;
    private final Button shareButton;
    private final ProgressBar progressBar;
    private ThemeDetailListener listener;
    private InstallState installState;
    private boolean paused;

    public ThemeDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pager = new GLViewPager(context);
        // The holder is not kept; it stays alive as the pager's page change listener.
        new ThemeDetailHolder(pager);
        stateText = new TextView(context);
        applyButton = new Button(context);
        shareButton = new Button(context);
        shareButton.setText(R.string.share_title);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Max 100 matches percentage progress, e.g. setProgress(25) fills a quarter of the bar.
        progressBar.setMax(100);
        progressBar.setVisibility(GONE);
        // Height 0 with weight 1 gives the pager whatever height the other four views leave.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(stateText);
        addView(progressBar);
        addView(applyButton);
        addView(shareButton);
        applyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    public void addPage(View page) {
        pager.addView(page);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while paused, and also after release has dropped the listener.
        if (listener == null || paused) {
            return;
        }
        if (v == applyButton) {
            listener.onApply();
        } else {
            listener.onShare();
        }
    }

    public void setListener(ThemeDetailListener listener) {
        this.listener = listener;
    }

    public void setInteractive(boolean interactive) {
        applyButton.setEnabled(interactive);
        shareButton.setEnabled(interactive);
    }

    public void setInstallState(InstallState state) {
        installState = state;
        if (state == InstallState.CanApply) {
            stateText.setText(R.string.state_can_apply);
            applyButton.setText(R.string.theme_detail_btn_apply);
        } else if (state == InstallState.NeedUpdate) {
            stateText.setText(R.string.state_need_update);
            applyButton.setText(R.string.theme_detail_btn_update);
        } else {
            stateText.setText(R.string.state_uninstall);
            applyButton.setText(R.string.launcher_guide_install);
        }
    }

    public void updateInstallState(InstallState state) {
        // The text is rewritten only when the state actually changes.
        if (state != installState) {
            setInstallState(state);
        }
    }

    public InstallState getInstallState() {
        return installState;
    }

    public void setBlurBackground(Drawable background) {
        setBackground(background);
    }

    /**
     * Stops the preview pages' animations.
     */
    public void recycle() {
        // Only the animations stop here; the pages stay in the pager until release removes them.
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).clearAnimation();
        }
    }

    /**
     * Back to the waiting look while the theme is being applied.
     */
    public void reset() {
        // The buttons stay disabled after this until onThemeApplyFailed enables them again.
        progressBar.setVisibility(GONE);
        setInteractive(false);
    }

    public void release() {
        listener = null;
        pager.removeAllViews();
    }

    public void pauseDetail() {
        paused = true;
    }

    public void resumeDetail() {
        paused = false;
    }

    public void showProgress() {
        // Starting at 0 keeps the bar from showing the fill left over from an earlier download.
        progressBar.setProgress(0);
        progressBar.setVisibility(VISIBLE);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void onDownloadComplete() {
        progressBar.setVisibility(GONE);
        stateText.setText(R.string.state_downloaded);
    }

    /**
     * The downloaded launcher is handed to the installer only while the screen is in front.
     */
    public boolean shouldInstallNow() {
        // This reads the same paused flag that blocks clicks; pauseDetail sets it and resumeDetail
        // clears it.
        return !paused;
    }

    public void onThemeApplied() {
        stateText.setText(R.string.theme_applied);
    }

    public void onThemeApplyFailed() {
        // Both buttons are enabled again so the user can retry.
        setInteractive(true);
        stateText.setText(R.string.theme_changing_fail);
    }
}
