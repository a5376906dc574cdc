package com.cs.commonview.weight.imageview;

/**
 * Receives each step of a zoom animation, then one onComplete call when it ends.
 */
public interface ZoomListener {
    void onZoom(float scale, float focusX, float focusY);

    void onComplete();
}
