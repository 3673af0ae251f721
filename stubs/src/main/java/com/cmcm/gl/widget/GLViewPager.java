package com.cmcm.gl.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the GL UI library's view pager (outside code, not here): shows its pages stacked
 * and tells the listener of the scroll state, 1 while the user drags and 0 when idle again.
 */
public class GLViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private OnPageChangeListener listener;

    public GLViewPager(Context context) {
        super(context);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) {
                listener.onPageScrollStateChanged(1);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                listener.onPageScrollStateChanged(0);
            }
        }
        return true;
    }
}
