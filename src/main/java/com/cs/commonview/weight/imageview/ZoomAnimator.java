package com.cs.commonview.weight.imageview;

/**
 * Animates the scale from its current value to a target over a fixed time, keeping one focus
 * point in place, and reports each step to its ZoomListener.
 */
class ZoomAnimator implements FlingFrameListener {

    private static final float DURATION = 200f;

    private ZoomListener listener;
    private float startScale;
    private float targetScale;
    private float focusX;
    private float focusY;
    private long elapsed;

    void setListener(ZoomListener listener) {
        this.listener = listener;
    }

    void reset(float startScale, float targetScale, float focusX, float focusY) {
        this.startScale = startScale;
        this.targetScale = targetScale;
        this.focusX = focusX;
        this.focusY = focusY;
        elapsed = 0;
    }

    @Override
    public boolean onFrame(GestureImageView view, long frameTime) {
        elapsed += frameTime;
        float ratio = Math.min(1f, elapsed / DURATION);
        float scale = ratio < 1f ? startScale + (targetScale - startScale) * ratio : targetScale;
        if (listener != null) {
            listener.onZoom(scale, focusX, focusY);
            if (ratio >= 1f) {
                listener.onComplete();
            }
        }
        return ratio < 1f;
    }
}
