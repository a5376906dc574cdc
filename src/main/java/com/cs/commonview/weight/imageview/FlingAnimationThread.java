package com.cs.commonview.weight.imageview;

/**
 * A thread responsible for processing fling animations on a particular
 * {@link GestureImageView} object.
 * 
 */
public class FlingAnimationThread extends Thread
{
    private FlingFrameListener  frameListener;

    private GestureImageView    view;
    private boolean             running     = false;
    private boolean             animating   = false;
    /**
     * Set by resumeAnimation before any frame, so the first frame measures from the resume time.
     */
    private long                lastTime    = -1;

    /**
     * Constructs a new animation thread with the given name.
     * 
     * @param view
     *        {@link GestureImageView} to animate.
     * @param name
     *        Name to assign to the thread.
     */
    public FlingAnimationThread( GestureImageView view, String name )
    {
        super( name );
        this.view = view;
    }

    /**
     * Schedules the next animation. If an animation is already in progress,
     * it is paused and replaced with the new one.
     * 
     * @param nextFrameListener
     *        Next {@link FlingFrameListener} for animations.
     */
    public void animate( FlingFrameListener nextFrameListener )
    {
        // Pausing only clears the flag; the loop picks up the new listener on its next check.
        if ( animating )
        {
            pause();
        }

        frameListener = nextFrameListener;
        resumeAnimation();
    }

    /**
     * Pauses any animation in progress.
     */
    public void pause()
    {
        animating = false;
    }

    /**
     * Shuts the thread down.
     */
    public synchronized void shutdown()
    {
        running = false;
        animating = false;
        notifyAll();
    }

    /**
     * Main execution loop.
     */
    @Override
    public void run()
    {
        running = true;

        while ( running )
        {
            while ( animating && frameListener != null )
            {
                long frameTime = System.currentTimeMillis();
                // The listener's return value decides whether another frame runs.
                animating = frameListener.onFrame( view, frameTime - lastTime );
                view.redraw();
                lastTime = frameTime;

                while ( animating )
                {
                    try
                    {
                        // Waits up to 32 ms per try for the view to draw, repeating until it draws
                        // or the animation stops, so frames follow the view's draw rate.
                        if ( view.waitForDraw( 32 ) )
                        {
                            break;
                        }
                    }
                    catch ( InterruptedException e )
                    {
                        // An interrupt ends the current animation but leaves the thread running.
                        animating = false;
                    }
                }
            }

            synchronized ( this )
            {
                // Checked under the lock shared with shutdown, so a shutdown before this point
                // skips the wait instead of blocking forever.
                if ( running && !animating )
                {
                    try
                    {
                        wait();
                    }
                    catch ( InterruptedException e )
                    {
                    }
                }
            }
        }
    }

    /**
     * Resumes animating, timing frames from now.
     */
    public synchronized void resumeAnimation()
    {
        // Timing restarts here so idle time is not counted in the first frame.
        lastTime = System.currentTimeMillis();
        animating = true;
        notifyAll();
    }
}
