package com.cs.commonview.weight.imageview;

/**
 * {@link FlingListener} implementation used to animate panning through a
 * {@link PanZoomTouchHandler}.
 * 
 */
class FlingPanListener implements FlingListener
{
  final PanZoomTouchHandler target;

  FlingPanListener( final PanZoomTouchHandler owner )
  {
    this.target = owner;
  }

  @Override
  public void onMove( float distanceX, float distanceY )
  {
    // Offsets are added to the current position, so the fling continues from wherever the image is
    // now.
    target.panTo( target.position.x + distanceX, target.position.y + distanceY );
  }

  @Override
  public void onComplete()
  {
  }
}
