/*
 * Sends one theme detail click report per scroll gesture on the pager, using the holder's
 * pageTracked flag to block repeats within a gesture.
 */
package com.telbenex.launcher.theme.base;

import com.cmcm.gl.widget.GLViewPager;
import com.telbenex.launcher.theme.base.report.ThemeReporter;

class PageChangeListener implements GLViewPager.OnPageChangeListener {
    final ThemeDetailHolder holder;

    PageChangeListener(ThemeDetailHolder instance) {
        holder = instance;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case 1:
                // The flag stays true after the first report, so more state 1 callbacks send
                // nothing until state 0 clears it.
                if (!holder.pageTracked) {
                    ThemeReporter.report(false, "beautify_theme_detail", "click", "14", "inlet", "2", "context", "1");
                    holder.pageTracked = true;
                }
                break;
            case 0:
                // Resetting here allows the next gesture to report again.
                holder.pageTracked = false;
                break;
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
    }
}
