/*
 * Edit text that can show a drawable on its right edge and treats touches on that area as a click,
 * reported to the listener set with setOnImageClickListener. The drawable and the show flag are
 * kept together: setRightImage loads the drawable only when both a resource and the flag are
 * present, and onTouchEvent checks both before testing the touch position. Initial values come
 * from the same styleable the wrapping view reads.
 */
package com.cs.thirdparty.view.xview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cs.common.utils.Logger;
import com.cs.thirdparty.R;

/**
 * 功能: EditText
 */
public class XTextInputEditText extends AppCompatEditText {
    //图片
    private Drawable mDrawableSide;
    /**
     * When this is false, or when no drawable is loaded, touches follow the normal edit text path.
     */
    private boolean isShowImage;
    //点击事件
    private OnClickListener onImageClickListener;

    public XTextInputEditText(Context context) {
        this(context, null);
    }

    public XTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Reuses the same styleable as XAbsInputEditText; index 1 is the right drawable and index
        // 2 the show flag.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.xti_textInputview);
        // index 1: right drawable, index 2: whether to show it
        int rightImage = typedArray.getResourceId(1, 0);
        isShowImage = typedArray.getBoolean(2, false);
        typedArray.recycle();
        setRightImage(rightImage, isShowImage);
    }

    /*******************************************
     * 设置右侧图片
     *
     * @param image（图片资源文件）
     * @param isShowImage（是否显示图片）
     *******************************************/
    public void setRightImage(int image, boolean isShowImage) {
        this.isShowImage = isShowImage;
        // A zero resource or a false flag clears the drawable. Intrinsic bounds give getBounds the
        // icon's size, which onTouchEvent uses.
        if (image != 0 && isShowImage) {
            mDrawableSide = ContextCompat.getDrawable(getContext(), image);
        } else {
            mDrawableSide = null;
        }
        setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawableSide, null);
    }

    /**
     * Forces the flag to true, so any non-zero resource is shown and tappable.
     */
    public void setRightImage(int image) {
        isShowImage = true;
        setRightImage(image, isShowImage);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isShowImage || mDrawableSide == null) {
            return super.onTouchEvent(event);
        } else {
            Rect bounds = mDrawableSide.getBounds();
            //需要把坐标转换成int类型
            int motionX = (int) event.getX();
            // Any touch at or right of the icon's left edge counts as an icon tap; the event
            // becomes a cancel and is consumed.
            int lefticon = getWidth() - getPaddingRight() - bounds.width();
            // Example: width 600, right padding 20 and a 48-pixel icon give lefticon 532, so a
            // touch at x 540 hits the icon. Returning false on the down event normally stops the
            // rest of that gesture from reaching this view, so the listener runs once per tap.
            if (motionX >= lefticon) {
                // 调用外部方法
                event.setAction(MotionEvent.ACTION_CANCEL);
                if (onImageClickListener != null) {
                    onImageClickListener.onClick(this);
                }
                return false;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnImageClickListener(OnClickListener onClickListener) {
        this.onImageClickListener = onClickListener;
    }

    // 视图右上角经变换矩阵映射后的坐标
    public PointF getTopRightCorner() {
        float[] src = new float[8];
        float[] dst = new float[]{0, 0, this.getWidth(), 0, 0, this.getHeight(), this.getWidth(), this.getHeight()};
        // mapPoints writes into its first argument, so src receives the mapped corners, and
        // src[2], src[3] hold the mapped top-right corner. Example: identity matrix, width 300, x
        // 10 and y 20 give (310, 20).
        this.getMatrix().mapPoints(src, dst);// 计算绘制矩阵对应的坐标。
        return new PointF(this.getX() + src[2], this.getY() + src[3]);
    }

    public void getXY(MotionEvent event) {
        int motionX = (int) event.getRawX();
        int motionY = (int) event.getRawY();
        // Requires a drawable to be set. It compares raw screen coordinates with the drawable's
        // own bounds and only logs.
        Rect bounds = mDrawableSide.getBounds();
        int top = bounds.top, left = bounds.left, right = bounds.right, bottom = bounds.bottom;
        if (motionX > left && motionX < right && motionY > top && motionY < bottom) {
            Logger.e("xy2:", "bottom:" + bottom);
        }

    }


}
