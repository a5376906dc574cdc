/*
 * Draws a filled rounded rectangle over the whole view with one line of text centred inside it,
 * instead of using a TextView. Colours, text, text size and corner radius come from ColorTextView
 * attributes. onMeasure sizes the view to the text bounds plus padding, and onDraw centres the
 * text in the actual size. The setters only store values; drawing and measuring read them on their
 * next pass.
 */
package com.cs.jeeancommon.ui.widget.form;

import app.base.res.StyleableRes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class ListColorTextView extends View {

    private Paint paint;
    private Rect textBounds;
    /**
     * Used as both the x and y corner radius, in pixels.
     */
    private int cornerSize;
    private int backgroundColor;
    private int textColor;
    private String text = "";
    private int textSize;

    public ListColorTextView(Context context) {
        this(context, null);
    }

    public ListColorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only attributes present in the XML are read; missing ones keep the defaults:
        // colours 0, so both transparent, size 14sp, corner 0 and empty text.
        this.textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableRes.ColorTextView, defStyleAttr, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == StyleableRes.ColorTextView_ctvText) {
                this.text = a.getString(attr);
            } else if (attr == StyleableRes.ColorTextView_ctvTextColor) {
                // Colour attributes that exist but cannot be read fall back to white.
                this.textColor = a.getColor(attr, Color.WHITE);
            } else if (attr == StyleableRes.ColorTextView_ctvTextSize) {
                // The 14sp default also applies when the size attribute exists but cannot be read.
                int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
                this.textSize = a.getDimensionPixelSize(attr, defaultSize);
            } else if (attr == StyleableRes.ColorTextView_ctvBackground) {
                this.backgroundColor = a.getColor(attr, Color.WHITE);
            } else if (attr == StyleableRes.ColorTextView_ctvCornerSize) {
                // This is read as a plain integer, not a dimension, so no density scaling is
                // applied.
                this.cornerSize = a.getInteger(attr, 0);
            }

        }
        a.recycle();

        paint = new Paint();
        paint.setTextSize(textSize);
        textBounds = new Rect();
        // If text is not set in XML, it stays empty.
        paint.getTextBounds(text, 0, text.length(), textBounds);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint backgroundPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        // The rectangle covers the measured size, so padding does not shrink the background.
        RectF rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        canvas.drawRoundRect(rectF, cornerSize, cornerSize, backgroundPaint);

        paint.setColor(textColor);
        float textWidth = paint.measureText(text);
        // This centres the glyph box vertically. For example, with a height of 40, an ascent of
        // -30 and a descent of 8, textY is 20 + (30 - 8) / 2 = 31. getHeight() / 2 is integer
        // division.
        float textX = (getWidth() - textWidth) / 2;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float textY = getHeight() / 2 + (Math.abs(metrics.ascent) - metrics.descent) / 2;
        canvas.drawText(text, textX, textY, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // For example, text bounds 60 wide with padding 8 + 8 give 76. Under AT_MOST 50 the width
        // becomes 50; under UNSPECIFIED it stays 76.
        if (widthMode != MeasureSpec.EXACTLY) {
            paint.setTextSize(textSize);
            paint.getTextBounds(text, 0, text.length(), textBounds);
            int desiredWidth = getPaddingLeft() + textBounds.width() + getPaddingRight();
            // The size wraps the text bounds plus padding and is capped at the given size
            // only in AT_MOST mode; UNSPECIFIED mode often gives 0, so it is not a cap.
            widthSize = widthMode == MeasureSpec.AT_MOST && desiredWidth > widthSize ? widthSize : desiredWidth;
        }
        // Height follows the same rule as width, using the text bounds' height.
        if (heightMode != MeasureSpec.EXACTLY) {
            paint.setTextSize(textSize);
            paint.getTextBounds(text, 0, text.length(), textBounds);
            int desiredHeight = getPaddingTop() + textBounds.height() + getPaddingBottom();
            heightSize = heightMode == MeasureSpec.AT_MOST && desiredHeight > heightSize ? heightSize : desiredHeight;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it against the current theme.
     */
    public void setColor(@ColorRes int color) {
        backgroundColor = ContextCompat.getColor(getContext(), color);
    }

    /**
     * Measuring and drawing call text.length() and measure the string, so they read this value
     * directly.
     */
    public void setText(String text) {
        this.text = text;
    }

}
