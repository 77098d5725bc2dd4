// Stand-in for chauthai's SwipeRevealLayout: a small working view. Its first child is the secondary
// layout, placed at the right edge behind the second child, the main layout; a swipe to the left opens
// it (the main layout slides left by the secondary's width), a swipe to the right closes it.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    private final int touchSlop;
    private boolean opened;
    private float downX;
    private boolean dragging;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        slideTo(true, animation);
    }

    public void close(boolean animation) {
        slideTo(false, animation);
    }

    private void slideTo(boolean open, boolean animation) {
        opened = open;
        View main = getMainView();
        if (main == null) return;
        float x = open ? -getSecondaryView().getWidth() : 0;
        main.animate().cancel();
        if (animation) main.animate().translationX(x).start();
        else main.setTranslationX(x);
    }

    private View getMainView() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }

    private View getSecondaryView() {
        return getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View secondary = getSecondaryView();
        if (getMainView() == null) return;
        // The secondary view always goes to the right edge here, while the library picks the edge
        // from its dragEdge attribute.
        int r = right - left - getPaddingRight();
        secondary.layout(r - secondary.getMeasuredWidth(), secondary.getTop(), r, secondary.getBottom());
        if (opened) getMainView().setTranslationX(-secondary.getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        boolean down = event.getActionMasked() == MotionEvent.ACTION_DOWN && getMainView() != null;
        return dragging || down || super.onTouchEvent(event);
    }

    private void track(MotionEvent event) {
        if (getMainView() == null) return;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The main view doesn't follow the finger here. On release it opens after any
                // leftward move past the slop and closes otherwise, whereas the library drags it
                // with the finger and settles by distance and fling speed.
                if (dragging) slideTo(event.getX() < downX, true);
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
    }
}
