/*
 * Horizontal scroll row whose hidden end button is revealed by dragging. Each layout measures that
 * button, and touches pass through to the scroll view. On release or cancel, the scroll offset
 * decides between open and close, which are carried out by messages to a handler. A listener hears
 * when a touch starts and when the menu opens.
 */
package com.cs.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * A row that slides left to uncover the button at the end of its content (the last child of its
 * only child). Releasing past half the button's width opens it; otherwise it closes.
 */
public class SlidingButtonView extends HorizontalScrollView {
    int scrollWidth;
    private boolean canTouch = true;
    private SlidingButtonListener listener;
    private final SlidingHandler handler = new SlidingHandler(this);

    public SlidingButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setSlidingButtonListener(SlidingButtonListener listener) {
        this.listener = listener;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        ViewGroup content = (ViewGroup) getChildAt(0);
        // Requires the only child to be a ViewGroup with at least one child; its last child's
        // width sets the swipe distance.
        scrollWidth = content.getChildAt(content.getChildCount() - 1).getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canTouch) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onTouchStarted(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Uses integer halving, so a 161px button opens once the row is scrolled 80px or
                // more.
                if (getScrollX() >= scrollWidth / 2) {
                    openMenu();
                } else {
                    closeMenu();
                }
                // Returning without calling super skips the scroll view's own release handling, so
                // only the handler message settles the row.
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void openMenu() {
        handler.sendEmptyMessage(2);
        if (listener != null) {
            // The listener is called at once, before the queued handler message runs; closing
            // tells the listener nothing.
            listener.onMenuOpened(this);
        }
    }

    public void closeMenu() {
        handler.sendEmptyMessage(1);
    }

    public interface SlidingButtonListener {
        void onMenuOpened(View view);

        void onTouchStarted(SlidingButtonView slidingButtonView);
    }
}
