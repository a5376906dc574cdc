package com.cs.commonview.weight.imageview;

/**
 * Interface for callbacks that occur during fling motions. Used to animate
 * flings with {@link FlingAnimationThread}.
 * 
 */
public interface FlingFrameListener
{
    /**
     * Called every frame with the amount of time passed since the last frame.
     * 
     * @param view
     *        The {@link GestureImageView} to animate, if desired.
     * @param frameTime
     *        The time in milliseconds since the last frame was executed.
     * @return True if the animation should continue, false otherwise.
     */
    boolean onFrame( GestureImageView view, long frameTime );
}
