package com.cs.commonview.weight.imageview;

/**
 * {@link ZoomListener} implementation used to animate zooming through a
 * {@link PanZoomTouchHandler}.
 * 
 */
class ZoomFlingListener implements ZoomListener
{
    final PanZoomTouchHandler target;

    ZoomFlingListener( final PanZoomTouchHandler owner )
    {
        this.target = owner;
    }

    @Override
    public void onZoom( float scale, float focusX, float focusY )
    {
        // Only apply scales within the allowed range
        if ( scale <= target.maxScale && scale >= target.minScale )
        {
            // Scales outside the range are dropped, not clamped, so the zoom stays at the last
            // accepted value.
            target.zoomTo( scale, focusX, focusY );
        }
    }

    @Override
    public void onComplete()
    {
        // Cleared first, so handleZoomEnd runs with zoomAnimating already false.
        target.zoomAnimating = false;
        target.handleZoomEnd();
    }
}
