/*
 * Plain holder for four edge coordinates plus a maximum width and height, all set once through the
 * constructor and read as fields.
 */
package com.cs.commonview.weight.video;

class PlaybackInfo {
  int left;
  int top;
  int right;
  int bottom;
  int maxWidth;
  int maxHeight;

  PlaybackInfo(int left, int top, int right, int bottom, int maxWidth, int maxHeight) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
  }
}
