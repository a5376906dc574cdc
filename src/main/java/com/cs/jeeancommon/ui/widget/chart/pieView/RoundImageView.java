/*
 * Image view that clips all of its drawing to a rounded rectangle the size of the view before the
 * normal image drawing runs.
 */
package com.cs.jeeancommon.ui.widget.chart.pieView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 自定义圆角ImageView,四个角使用相同的圆角大小
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Corner radius in pixels, used as both the x and y radius of all four corners.
     */
    private int cornerSize = 0x6;

    public RoundImageView(Context context) {
        this(context, null);
    }
    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path clipPath = new Path();
        int w = getWidth();
        int h = getHeight();
        clipPath.addRoundRect(new RectF(0, 0, w, h), cornerSize, cornerSize, Path.Direction.CW);
        // The clip must come before super.onDraw so the image is drawn inside the rounded shape;
        // the path is rebuilt on every draw so it follows the current size.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    public void setCornerSize(int cornerSize) {
        this.cornerSize = cornerSize;
    }
}
