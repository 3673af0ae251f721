package com.telbenex.launcher.theme.base;

import com.cmcm.gl.widget.GLViewPager;

/**
 * Tracks the swipes of the detail view's preview pager.
 */
public class ThemeDetailHolder {
    boolean pageTracked;

    public ThemeDetailHolder(GLViewPager pager) {
        pager.setOnPageChangeListener(new PageChangeListener(this));
    }
}
