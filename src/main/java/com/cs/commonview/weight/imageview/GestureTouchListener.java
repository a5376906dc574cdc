package com.cs.commonview.weight.imageview;

import android.view.MotionEvent;
import android.view.View;

/**
 * A unifying touch listener that passes touch motions to the custom pan
 * and zoom handler, plus calls external subscribers with the original motion
 * event data.
 * 
 */
class GestureTouchListener implements View.OnTouchListener
{
    final GestureImageView imageView;

    GestureTouchListener( final GestureImageView imageView )
    {
        this.imageView = imageView;
    }

    /**
     * Calls the external subscriber with the original motion event data, then
     * lets the custom pan and zoom handler process it.
     */
    @Override
    public boolean onTouch( View v, MotionEvent event )
    {
        if ( imageView.customTouchListener != null )
        {
            // The external listener's return value is ignored; only the pan and zoom handler
            // decides whether the event is consumed.
            imageView.customTouchListener.onTouch( v, event );
        }

        return imageView.touchHandler.onTouch( v, event );
    }
}
