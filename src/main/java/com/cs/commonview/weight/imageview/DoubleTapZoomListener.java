package com.cs.commonview.weight.imageview;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Double tap on a GestureImageView: zooms in on the tapped point, or back out.
 */
class DoubleTapZoomListener extends GestureDetector.SimpleOnGestureListener {

    final PanZoomTouchHandler handler;

    DoubleTapZoomListener(PanZoomTouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        handler.toggleZoom(e.getX(), e.getY());
        return true;
    }
}
