/*
 * An edit text that can show one drawable at its right end and turn taps on that end into a
 * separate click callback. The image comes from XML attributes at construction or later from
 * setRightImage, and either way it is set as the right compound drawable. onTouchEvent then
 * compares the touch x with that drawable's width to decide whether a touch belongs to the image
 * or to normal text editing.
 */
package com.cs.user.ui.login.xview;

import app.base.res.Styleable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

@SuppressLint( "ClickableViewAccessibility" )
@SuppressWarnings( "unused" )
public class XTextInputEditText extends AppCompatEditText {
    private Drawable rightImage;
    /**
     * If this is false or rightImage is null, onTouchEvent passes every touch straight to the
     * editor.
     */
    private boolean rightImageShown;
    private View.OnClickListener imageClickListener;

    public XTextInputEditText(@NonNull Context context) {
        this( context, null );
    }

    public XTextInputEditText(@NonNull Context context, AttributeSet attrs) {
        super( context, attrs );
        readAttributes( context, attrs );
    }

    public void setOnImageClickListener( View.OnClickListener imageClickListener ) {
        this.imageClickListener = imageClickListener;
    }

    /**
     * A zero resource id or isShow false clears the right compound slot; the flag still records
     * isShow.
     */
    public void setRightImage( @DrawableRes int drawableImg, boolean isShow ) {
        rightImageShown = isShow;
        if ( drawableImg != 0  && isShow) {
            rightImage = ContextCompat.getDrawable( getContext(), drawableImg );
        } else {
            rightImage = null;
        }
        setCompoundDrawablesWithIntrinsicBounds( null, null, rightImage, null );
    }

    /**
     * Always marks the image as shown, so a zero id leaves no drawable while the flag stays true;
     * onTouchEvent still falls through on the null drawable.
     */
    public void setRightImage( @DrawableRes int drawableImg ) {
        this.rightImageShown = true;
        setRightImage( drawableImg, rightImageShown );
    }

    private void readAttributes( Context context, AttributeSet attrs) {
        TypedArray styledAttrs =
                context.obtainStyledAttributes( attrs, Styleable.xti_textInputview );
        // Zero is the fallback when the attribute is absent, which setRightImage treats as no
        // image.
        int drawableImg = styledAttrs.getResourceId( Styleable.xti_textInputview_xti_img, 0 );
        rightImageShown =
                styledAttrs.getBoolean( Styleable.xti_textInputview_xti_isShow, false );
        styledAttrs.recycle();
        setRightImage( drawableImg, rightImageShown );
    }

    /**
     * Maps the view's corners through its transform matrix and offsets the mapped top-right corner
     * by the view's x and y; only indices 2 and 3 of the result are read.
     */
    public PointF getTopRightCorner() {
        float[] points = new float[8];
        float[] finalPoints = new float[8];
        float x = getWidth();
        float y = getHeight();
        points[0] = 0;
        points[1] = 0;
        points[2] = x;
        points[3] = 0;
        points[4] = 0;
        points[5] = y;
        points[6] = x;
        points[7] = y;
        getMatrix().mapPoints( finalPoints, points );
        return new PointF( getX() + finalPoints[2], getY() + finalPoints[3] );
    }

    @Override
    public boolean onTouchEvent( MotionEvent event ) {
        if(!rightImageShown || rightImage == null){
            return super.onTouchEvent( event );
        }
        Rect bounds = rightImage.getBounds();

        int x = (int) event.getX();

        // Left edge of the tap zone in view coordinates, e.g. width 1000, no right padding and
        // image width 48 give 952.
        int drawX = getWidth() - getPaddingRight() - bounds.width();

        if ( x >= drawX ) {
            // The listener fires on whichever event first lands in the zone; returning false for a
            // down event keeps the rest of that gesture from reaching this view.
            event.setAction( MotionEvent.ACTION_CANCEL );
            if ( imageClickListener != null ) {
                imageClickListener.onClick( XTextInputEditText.this );
            }
            return false;
        }

        return super.onTouchEvent( event );
    }
}
