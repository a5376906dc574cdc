package com.cs.commonview.weight.imageview;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener that tracks the <code>velocityX</code> and
 * <code>velocityY</code> during a fling motion.
 * 
 */
public class GestureFlingTracker extends GestureDetector.SimpleOnGestureListener
{
    /**
     * Only the last fling is kept and never reset, so values are 0 before any fling and stale
     * afterwards.
     */
    private float velocityX;
    private float velocityY;

    public float getVelocityX()
    {
        return velocityX;
    }

    public float getVelocityY()
    {
        return velocityY;
    }

    /**
     * Records the velocity of a fling motion.
     */
    @Override
    public boolean onFling( MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY )
    {
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        // Returning true marks the fling as consumed.
        return true;
    }
}
