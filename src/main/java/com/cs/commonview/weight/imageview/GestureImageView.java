package com.cs.commonview.weight.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * ImageView whose image can be dragged, flung, pinched and double-tapped to zoom. The image first
 * fits the view, centred. Fling and zoom animations run on a FlingAnimationThread, which waits for
 * each frame to be drawn before computing the next.
 */
public class GestureImageView extends ImageView {

    /** Receives every touch too, before the pan and zoom handling (see setOnTouchListener). */
    View.OnTouchListener customTouchListener;
    final PanZoomTouchHandler touchHandler;

    private final Semaphore drawLock = new Semaphore(0);
    private FlingAnimationThread animator;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchHandler = new PanZoomTouchHandler(this);
        super.setOnTouchListener(new GestureTouchListener(this));
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        customTouchListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Null while the ImageView constructor sets an image from the layout.
        if (touchHandler != null) {
            touchHandler.reset();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        touchHandler.reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            canvas.save();
            synchronized (touchHandler) {
                canvas.translate(touchHandler.position.x, touchHandler.position.y);
                canvas.scale(touchHandler.scale, touchHandler.scale);
            }
            drawable.setBounds(0, 0, touchHandler.imageWidth(), touchHandler.imageHeight());
            drawable.draw(canvas);
            canvas.restore();
        }
        if (drawLock.availablePermits() == 0) {
            drawLock.release();
        }
    }

    /** Asks for a draw from any thread. */
    public void redraw() {
        postInvalidate();
    }

    /** Waits up to the timeout (ms) for the next draw; true once it has happened. */
    public boolean waitForDraw(long timeout) throws InterruptedException {
        return drawLock.tryAcquire(timeout, TimeUnit.MILLISECONDS);
    }

    void animationStart(FlingFrameListener frameListener) {
        if (animator == null) {
            animator = new FlingAnimationThread(this, "GestureImageViewAnimator");
            animator.start();
        }
        animator.animate(frameListener);
    }

    void animationStop() {
        if (animator != null) {
            animator.pause();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.shutdown();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
