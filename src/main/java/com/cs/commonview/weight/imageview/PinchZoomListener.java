/*
 * Feeds each scale step of a pinch to the handler's pinch, which multiplies the current scale
 * around the fingers' focus point.
 */
package com.cs.commonview.weight.imageview;

import android.view.ScaleGestureDetector;

/**
 * Two-finger pinch on a GestureImageView.
 */
class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final PanZoomTouchHandler handler;

    PinchZoomListener(PanZoomTouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        handler.pinch(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        // Returning true makes the detector measure the next factor from this step, so steps of
        // 1.1 then 1.1 give 1.21.
        return true;
    }
}
