/*
 * FlingAnimator reports each frame's movement through onMove, then calls onComplete once the fling
 * stops.
 */
package com.cs.commonview.weight.imageview;

public interface FlingListener {
  void onMove(float distanceX, float distanceY);
  void onComplete();
}
