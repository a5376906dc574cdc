/*
 * Draws a status label: white text centered on a rounded rectangle filled with a background color.
 * The label and color come from XML attributes, from the setters, or from the fixed table in
 * getStringAttr, chosen by the status code. onMeasure calls getStringAttr first, measures the text
 * into textBounds, and sizes the view to the text plus padding unless a dimension is EXACTLY.
 * onDraw then reuses those bounds to center the text.
 */
package com.cs.commonview.weight.status;

import app.res.ids.Styleable;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 状态标签view
 */

public class StatusView extends View {
    /**
     * text and bgColor are what onDraw paints; the status table in getStringAttr overwrites both
     * for every non-zero status.
     */
    private String text;
    private int bgColor;

    private Paint paint = new Paint();
    private Rect textBounds = new Rect();

    /**
     * Status 0 means custom text: text and bgColor keep whatever the attribute or setter gave
     * them.
     */
    private int status;
    /**
     * These three sizes are pixel values computed once in the constructor.
     */
    private int textSize;
    private int horizontalPadding;
    private int verticalPadding;

    public StatusView(Context context) {
        this(context, null);
    }

    /**
     * applyDimension scales by display density and the int cast truncates, so 11 dip at density
     * 1.5 gives 16.5, stored as 16.
     */
    public int dipToPx(Resources resources, int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, resources.getDisplayMetrics());
    }

    public int spToPx(Resources resources, int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
    }

    /**
     * Maps status to a preset label and a colorOf shade, then requests layout and redraw so the
     * new text is measured. Any unlisted value, including negatives, falls to the default label on
     * Color.RED.
     */
    protected void getStringAttr() {
        switch (status) {
            // Leaving both fields untouched here is what lets custom text from the attribute or
            // setCs_text survive.
            case 0: // text
                break;
            case 1: // 认可
                text = "认可";
                bgColor = colorOf(0);
                break;
            case 2: // 同意投保
                text = "同意投保";
                bgColor = colorOf(0);
                break;
            case 3: // 不认可
                text = "不认可";
                bgColor = colorOf(1);
                break;
            case 4: // 原保未到期
                text = "原保未到期";
                bgColor = colorOf(2);
                break;
            case 5: // 已投保
                text = "已投保";
                bgColor = colorOf(3);
                break;
            case 6: // 被驳回
                text = "被驳回";
                bgColor = colorOf(1);
                break;
            case 7: // 待审核
                text = "待审核";
                bgColor = colorOf(0);
                break;
            case 8: // 审核通过
                text = "审核通过";
                bgColor = colorOf(3);
                break;
            case 9://已放弃
                text = "已放弃";
                bgColor = colorOf(1);
                break;
            case 10: // 在保
                text = "在保";
                bgColor = colorOf(3);
                break;
            case 11://脱保
                text = "脱保";
                bgColor = colorOf(2);
                break;
            case 12: // 平台未派发
                text = "平台未派发";
                bgColor = colorOf(0);
                break;
            case 13: // 机构未认领
                text = "机构未认领";
                bgColor = colorOf(0);
                break;
            case 14: // 机构未派发
                text = "机构未派发";
                bgColor = colorOf(0);
                break;
            case 15: // 编辑报告中
                text = "编辑报告中";
                bgColor = colorOf(0);
                break;
            case 16: // 待执行
                text = "待执行";
                bgColor = colorOf(0);
                break;
            case 17: // 机构初审
                text = "机构初审";
                bgColor = colorOf(0);
                break;
            case 18: // 平台审核
                text = "平台审核";
                bgColor = colorOf(0);
                break;
            case 19://审核不通过
                text = "审核不通过";
                bgColor = colorOf(1);
                break;
            case 20://已签到
                text = "已签到";
                bgColor = colorOf(0);
                break;
            case 21://已完成
                text = "已完成";
                bgColor = colorOf(3);
                break;
            case 22://逾期
                text = "逾期";
                bgColor = colorOf(1);
                break;
            case 23://未整改
                text = "未整改";
                bgColor = colorOf(0);
                break;
            case 24://脱保
                text = "脱保";
                bgColor = colorOf(0);
                break;
            case 25://有社保
                text = "有社保";
                bgColor = colorOf(3);
                break;
            case 26: // 上级待审核
                text = "上级待审核";
                bgColor = colorOf(0);
                break;
            default://暂无标签
                text = "暂无标签";
                bgColor = Color.RED;
                break;
        }
        // The label's length changes the wrap-content size computed in onMeasure, so layout is
        // requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(bgColor);
        paint.setAntiAlias(true);
        // The whole view is filled with a fixed 30 px corner radius that is not scaled by density.
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rectF, 30, 30, paint);
        paint.setColor(Color.WHITE);
        // Uses the bounds measured in onMeasure: for a 100 px wide view and 40 px of text, x is
        // 30. The baseline is half of the height plus the text height, less 5 px.
        canvas.drawText(text, ((getWidth() - textBounds.width()) / 2), ((getHeight() + textBounds.height() - 5) / 2), paint);
    }

    //getTextBounds: 这个参数将为文本返回一个边框。 这个边框相对于（0,0）。
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Refreshes text from status before measuring so that textBounds matches the label that
        // will be drawn.
        getStringAttr();
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int w = widthSpecSize;//整体控件的宽
        int h = heightSpecSize;//整体控件的高
        paint.setTextSize(textSize);
        // Kept in a field so that onDraw positions the text from these same bounds.
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // Any mode other than EXACTLY sizes to the text plus padding on both sides: with 22 px
        // padding and 48 px of text, w is 92.
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            float textWidth = textBounds.width();
            w = (int) (horizontalPadding + textWidth + horizontalPadding);
        }
        // Height works the same way: 6 px of padding on each side and 20 px of text give 32.
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            float textHeight = textBounds.height();
            h = (int) (verticalPadding + textHeight + verticalPadding);
        }
        //底层控件根据算出来的h和w参数控制自己的参数
        setMeasuredDimension(w, h);
    }

    /**
     * Any non-zero code replaces both the current text and the current color.
     */
    public void setCs_status(int status) {
        this.status = status;
        getStringAttr();
    }

    /**
     * Resetting status to 0 makes getStringAttr keep the supplied text and color.
     */
    public void setCs_text(String text, int bgColor) {
        this.text = text;
        this.bgColor = bgColor;
        status = 0;
        getStringAttr();
    }

    /**
     * Changes only the fill color; the current text is kept.
     */
    public void setCs_text(int bgColor) {
        this.bgColor = bgColor;
        status = 0;
        getStringAttr();
    }

    public StatusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads cs_text, cs_bg_color and cs_status; the TypedArray is recycled right after
        // reading.
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.StatusView);
        text = ta.getString(Styleable.StatusView_cs_text);
        // A missing cs_text would leave text null, and onMeasure calls text.length(), so an empty
        // string is used instead.
        if (text == null) {
            text = "";
        }
        bgColor = ta.getColor(Styleable.StatusView_cs_bg_color, Color.WHITE);
        status = ta.getInteger(Styleable.StatusView_cs_status, 0);
        ta.recycle();
        // Fixed sizes are 12 sp for the text, 11 dip of horizontal padding and 3 dip of vertical
        // padding.
        textSize = spToPx(context.getResources(), 12);
        horizontalPadding = dipToPx(context.getResources(), 11);
        verticalPadding = dipToPx(context.getResources(), 3);
    }

    //int 类型 0：橙色 1：红色 2：灰色 3：蓝色
    protected int colorOf(int type) {
        switch (type) {
            case 0://橙色
                return 0xFFFF9900;
            case 1://红色
                return Color.RED;
            case 2://灰色
                return 0xFFD3D3D3;
            case 3://蓝色
                return 0xFF0096E3;
            default:
                return Color.RED;
        }
    }
}
