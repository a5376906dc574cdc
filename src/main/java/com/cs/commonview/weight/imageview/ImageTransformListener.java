/*
 * Declares callbacks for an image's scale factor, its translation deltas and the end position of a
 * scroll.
 */
package com.cs.commonview.weight.imageview;

/**
 * Standard image transform callback.
 * 
 */
public interface ImageTransformListener
{
    void onScale( float scaleFactor );

    void onTranslate( float deltaX, float deltaY );

    void onScrollEnd( float endX, float endY );
}
