package com.cs.commonview.weight.imageview;

/**
 * Calculates and executes a fling animation using supplied velocity vectors and
 * a fixed friction coefficient.
 * 
 */
public class FlingAnimator implements FlingFrameListener
{
    private FlingListener   listener;
    private float           velocityX;
    private float           velocityY;
    /**
     * Applied once per frame, not per second, so the deceleration rate depends on the frame rate.
     */
    private float           friction    = 0.85f;
    private float           minVelocity = 10f;

    /**
     * Creates an instance with no initial velocity.
     */
    public FlingAnimator()
    {
    }
    
    /**
     * Executes a single 'frame' of the animation and reports the distance
     * moved to the listener. Returns <code>false</code> once the calculated
     * deceleration has driven either the X or the Y velocity down to 10 or
     * below.
     * 
     * @param view
     *        The {@link GestureImageView} currently being animated.
     * @param frameTime
     *        Duration of a 'frame'.
     */
    @Override
    public boolean onFrame( GestureImageView view, long frameTime )
    {
        // Distance uses the velocity from before this frame's decay; for example, 1000 px/s over
        // 16 ms moves 16 px.
        float time = (float) frameTime / 1000f;
        float distanceX = velocityX * time;
        float distanceY = velocityY * time;
        velocityX *= friction;
        velocityY *= friction;

        // Stops once either axis reaches 10 or below; for example, starting at 1000, 0.85^n must
        // reach 0.01, which takes 29 frames.
        boolean animating = Math.abs( velocityX ) > minVelocity && Math.abs( velocityY ) > minVelocity;

        if ( this.listener != null )
        {
            this.listener.onMove( distanceX, distanceY );

            if ( !animating )
            {
                // Called on the same frame as the final onMove.
                this.listener.onComplete();
            }
        }

        return animating;
    }
    
    public void setVelocityY( float velocity )
    {
        velocityY = velocity;
    }
    
    public void setVelocityX( float velocity )
    {
        velocityX = velocity;
    }
    
    public void setListener( FlingListener listener )
    {
        this.listener = listener;
    }
}
