/*
 * Adds an optional image at the right end of an EditText that acts as a button. Styled attributes
 * or setRightImage choose the image and whether it shows. onTouchEvent uses the drawable's bounds
 * with the view's size and padding to decide whether a touch hits it. On a hit it calls the
 * listener from setOnImageClickListener instead of letting the text field handle the touch.
 */
package com.cs.connect.xview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.cs.connect.R;

public class XTextInputEditText extends AppCompatEditText {

    private boolean rightImageVisible;
    private Drawable rightImage;
    private OnClickListener imageClickListener;

    public XTextInputEditText(Context context) {
        this(context, null);
    }

    public XTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // The TypedArray is recycled after reading the two attributes.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.xti_textInputview);
        int rightImgId = ta.getResourceId(R.styleable.xti_textInputview_xti_img, 0);
        rightImageVisible = ta.getBoolean(R.styleable.xti_textInputview_xti_isShow, false);
        ta.recycle();
        setRightImage(rightImgId, rightImageVisible);
    }

    /**
     * 获取EditText右上角点坐标
     */
    public PointF getTopRightCorner(){
        float[] corners = {0,0,getWidth(),0,0,getHeight(),getWidth(),getHeight()};
        float[] mapped = new float[8];

        getMatrix().mapPoints(mapped, corners);
        // Maps the top-right corner through the view's matrix and offsets it by the view's
        // position. For example, with an identity matrix, width 300, x 10 and y 20, the result is
        // (310, 20).
        return new PointF(getX() + mapped[2], getY() + mapped[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the image is hidden or absent, all touches fall through to normal EditText handling.
        if (!rightImageVisible || rightImage == null){
            return super.onTouchEvent(event);
        }
        // setCompoundDrawablesWithIntrinsicBounds gave the drawable its intrinsic size starting at
        // 0,0, so the touch is shifted by the image's computed left and top before the test.
        Rect mainImgRect = rightImage.getBounds();
        // Local coordinates are relative to this view, the frame in which the drawable is laid out.
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Example: with a view 500 wide, no right padding and an image 48 wide, any touch at x 452
        // or more counts as an image tap.
        int imgLeft = getWidth() - getPaddingRight() - mainImgRect.width();
        // Centres the image vertically between top and bottom padding; a height of 100, no padding
        // and an image 48 tall give a top of 26.
        int imgTop = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mainImgRect.height()) / 2;
        // 图片区域触发点击事件
        if (mainImgRect.contains(x - imgLeft, y - imgTop)) {
            // The event is marked cancelled and false is returned. For a down event this means the
            // view gets no more events of that gesture, so the text field never handles the touch.
            event.setAction(MotionEvent.ACTION_CANCEL);
            //执行点击的具体事件
            if (imageClickListener != null){
                imageClickListener.onClick(this);
            }
            return false;
        } else if (x >= imgLeft){
            event.setAction(MotionEvent.ACTION_CANCEL);
            //执行点击的具体事件
            if (imageClickListener != null){
                imageClickListener.onClick(this);
            }
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void setOnImageClickListener(OnClickListener listener){
        this.imageClickListener = listener;
    }

    /**
     * A resource id of 0 or isShow false clears the compound drawable, which also stops
     * onTouchEvent from intercepting touches.
     */
    public void setRightImage(int rightImgResId, boolean isShow){
        this.rightImageVisible = isShow;
        if (rightImgResId != 0 && isShow) {
            rightImage = ContextCompat.getDrawable(getContext(), rightImgResId);
        } else {
            rightImage = null;
        }
        setCompoundDrawablesWithIntrinsicBounds(null, null, rightImage, null);
    }
    public void setRightImage(int rightImgResId){
        this.rightImageVisible = true;
        setRightImage(rightImgResId, rightImageVisible);
    }
}
