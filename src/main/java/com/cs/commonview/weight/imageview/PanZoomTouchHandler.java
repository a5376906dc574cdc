package com.cs.commonview.weight.imageview;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Pans (drag and fling) and zooms (pinch and double tap) the image of a GestureImageView. The
 * image is drawn at position (its top-left corner, in view pixels) and scale; while it is
 * smaller than the view it stays centred, otherwise its edges cannot be dragged inside the view.
 * The scale stays between minScale (the image fits the view) and maxScale.
 */
class PanZoomTouchHandler implements View.OnTouchListener {

    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2.5f;

    final PointF position = new PointF();
    float scale = 1f;
    float minScale = 1f;
    float maxScale = MAX_ZOOM;
    boolean zoomAnimating;

    private final GestureImageView view;
    private final GestureFlingTracker flingTracker = new GestureFlingTracker();
    private final GestureDetector flingDetector;
    private final GestureDetector tapDetector;
    private final ScaleGestureDetector scaleDetector;
    private final FlingAnimator flingAnimator = new FlingAnimator();
    private final ZoomAnimator zoomAnimator = new ZoomAnimator();
    private boolean dragging;
    private float lastX;
    private float lastY;

    PanZoomTouchHandler(GestureImageView view) {
        this.view = view;
        flingDetector = new GestureDetector(view.getContext(), flingTracker);
        tapDetector = new GestureDetector(view.getContext(), new DoubleTapZoomListener(this));
        scaleDetector = new ScaleGestureDetector(view.getContext(), new PinchZoomListener(this));
        flingAnimator.setListener(new FlingPanListener(this));
        zoomAnimator.setListener(new ZoomFlingListener(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            view.animationStop();
            zoomAnimating = false;
        }
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        if (flingDetector.onTouchEvent(event) && !scaleDetector.isInProgress()) {
            flingAnimator.setVelocityX(flingTracker.getVelocityX());
            flingAnimator.setVelocityY(flingTracker.getVelocityY());
            view.animationStart(flingAnimator);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1 || scaleDetector.isInProgress()) {
                    dragging = false;
                } else if (!dragging) {
                    startDrag(event);
                } else {
                    panTo(position.x + event.getX() - lastX, position.y + event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                dragging = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                handleZoomEnd();
                break;
            default:
                break;
        }
        return true;
    }

    private void startDrag(MotionEvent event) {
        dragging = true;
        lastX = event.getX();
        lastY = event.getY();
    }

    /** Fits the image to the view and centres it; called when the image or the view size changes. */
    synchronized void reset() {
        Drawable drawable = view.getDrawable();
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        if (drawable == null || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float fit = Math.min((float) viewWidth / imageWidth(), (float) viewHeight / imageHeight());
        minScale = fit;
        maxScale = fit * MAX_ZOOM;
        scale = fit;
        position.set(clampX(0), clampY(0));
        view.redraw();
    }

    synchronized void panTo(float x, float y) {
        position.set(clampX(x), clampY(y));
        view.redraw();
    }

    /** Scales to the given value keeping the focus point (in view pixels) where it is. */
    synchronized void zoomTo(float newScale, float focusX, float focusY) {
        float ratio = newScale / scale;
        scale = newScale;
        position.set(clampX(focusX - (focusX - position.x) * ratio), clampY(focusY - (focusY - position.y) * ratio));
        view.redraw();
    }

    synchronized void handleZoomEnd() {
        panTo(position.x, position.y);
    }

    /** Zooms in on the point, or back to fit when already zoomed in. */
    void toggleZoom(float focusX, float focusY) {
        float target = scale > minScale * 1.01f ? minScale : Math.min(maxScale, minScale * DOUBLE_TAP_ZOOM);
        zoomAnimating = true;
        zoomAnimator.reset(scale, target, focusX, focusY);
        view.animationStart(zoomAnimator);
    }

    /** Pinch step: multiplies the scale, kept within minScale and maxScale. */
    void pinch(float factor, float focusX, float focusY) {
        float newScale = Math.max(minScale, Math.min(maxScale, scale * factor));
        zoomTo(newScale, focusX, focusY);
    }

    private float clampX(float x) {
        return clamp(x, imageWidth() * scale, view.getWidth());
    }

    private float clampY(float y) {
        return clamp(y, imageHeight() * scale, view.getHeight());
    }

    private static float clamp(float offset, float imageSize, float viewSize) {
        if (imageSize <= viewSize) {
            return (viewSize - imageSize) / 2f;
        }
        return Math.max(viewSize - imageSize, Math.min(0f, offset));
    }

    int imageWidth() {
        Drawable drawable = view.getDrawable();
        int width = drawable == null ? 0 : drawable.getIntrinsicWidth();
        return width > 0 ? width : Math.max(view.getWidth(), 1);
    }

    int imageHeight() {
        Drawable drawable = view.getDrawable();
        int height = drawable == null ? 0 : drawable.getIntrinsicHeight();
        return height > 0 ? height : Math.max(view.getHeight(), 1);
    }
}
