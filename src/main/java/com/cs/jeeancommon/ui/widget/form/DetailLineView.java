/*
 * Shows one read-only form row, with a title, a value text and an optional icon, inflated and
 * configured when the base form view calls loadAttributes. Styled attributes supply the icon
 * resource, its initial visibility and the title width. The value text is the state the other
 * methods share: getValue reads it, and setIconVisible hides the icon while it is empty.
 * setValue(String) runs link detection on it using the mask stored by setAutoLink, and wraps the
 * first match in a PhoneSpan when that mask is exactly PHONE_NUMBERS or ALL.
 */
package com.cs.jeeancommon.ui.widget.form;

import app.res3.LayoutRes2;
import app.core.res.Styleable;
import app.res3.ViewIds;
import app.core.common.util.LinkMatcher;
import app.util.StringUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class DetailLineView extends AbsFormView {

    TextView titleView;
    TextView valueView;
    ImageView iconView;

    public DetailLineView(Context context) {
        this(context, null, 0);
    }

    public DetailLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setIcon(int res) {
        iconView.setImageResource(res);
    }

    /**
     * The value view is read at call time, and the icon stays hidden while it is empty, so call
     * this after the value is set.
     */
    public void setIconVisible(int visible) {
        boolean empty = StringUtils.isEmpty(getValue());
        iconView.setVisibility(empty ? View.GONE : visible);
    }

    @Override
    protected void loadAttributes(Context context, AttributeSet attrs) {
        // Views are bound before super.loadAttributes so that any setter of this class reached
        // from that call finds them non-null.
        View view = inflate(context, LayoutRes2.detail_line_view, this);
        titleView = view.findViewById(ViewIds.line_title);
        valueView = view.findViewById(ViewIds.line_value);
        iconView = view.findViewById(ViewIds.line_icon);
        super.loadAttributes(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.DetailLineView);
        int icon = ta.getResourceId(Styleable.DetailLineView_fm_line_icon, 0);
        int titleWidth = ta.getDimensionPixelSize(Styleable.DetailLineView_fm_line_title_width, 0);
        // The visibility attribute defaults to GONE and is passed on as a View visibility
        // constant.
        int visible = ta.getInt(Styleable.DetailLineView_fm_line_icon_visible, View.GONE);
        ta.recycle();
        // 初始化
        if (icon != 0) {
            // A resource id of 0 means no icon attribute was given, so the layout's own image is
            // kept.
            setIcon(icon);
        }
        // This runs during inflation, so the icon appears only if the value is already non-empty
        // at this point; otherwise it stays GONE whatever the attribute says.
        setIconVisible(visible);

        if (titleWidth > 0) {
            setTitleWidth(titleWidth);
        }
    }

    /**
     * Swaps in new LinearLayout params with the given pixel width and wrap-content height,
     * dropping any weight or margins the title had.
     */
    public void setTitleWidth(int width) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(params);
    }

    public void setOnClickValueListener(OnClickListener listener) {
        valueView.setOnClickListener(listener);
    }

    public void setOnIconClickListener(OnClickListener listener) {
        iconView.setOnClickListener(listener);
    }


    @Override
    public void setHint(String hint) {
        valueView.setHint(hint);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Null is shown as "" and no link handling runs. A String argument binds to setValue(String)
     * instead, since that overload is more specific.
     */
    public void setValue(@Nullable CharSequence value) {
        valueView.setText(value == null ? "" : value);
    }

    @Override
    public String getValue() {
        return valueView.getText().toString();
    }

    /**
     * Sets a fixed number of value lines and truncates extra text with an ellipsis at the end.
     */
    @Override
    public void setLines(int lines) {
        valueView.setLines(lines);
        valueView.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void setLineSpace(float add) {
        valueView.setLineSpacing(add,1);
    }

    @Override
    public void setTitleColor(int color) {
        this.titleView.setTextColor(color);
    }

    @Override
    public void setValueColor(int valueColor) {
        this.valueView.setTextColor(valueColor);
    }

    /**
     * The mask is stored, not applied; it is read only when setValue(String) next runs.
     */
    @Override
    public void setAutoLink(int mask) {
        this.autoLink=mask;
    }

    @Override
    public void setStarShow(int show) {

    }

    @Override
    public void setValue(String value) {
        boolean empty = StringUtils.isEmpty(value);
        // Null and empty input both display as "", and the link search below reads the text back
        // from the view.
        valueView.setText(empty ? "" : value);

        String link = LinkMatcher.findLink(valueView.getText().toString());
        if (!"".equals(link)){
            // Exact equality is required: a combined mask like WEB_URLS | PHONE_NUMBERS (1 | 4 =
            // 5) equals neither constant, so no span is added.
            if(autoLink == Linkify.PHONE_NUMBERS || autoLink == Linkify.ALL) {
                // indexOf marks only the first occurrence of the link: in "Tel 555 or 555" with
                // the link "555", the span runs from 4 to 7.
                int index = valueView.getText().toString().indexOf(link);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(valueView.getText());
                spannableStringBuilder.setSpan(new PhoneSpan(this,link), index, index +link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The movement method makes touches on the text reach the clickable spans in it.
                valueView.setMovementMethod(LinkMovementMethod.getInstance());
                valueView.setText(spannableStringBuilder);
            }

        }
    }

    /**
     * Draws its text in the paint's link color with the underline turned off.
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setColor(tp.linkColor); //设置字体颜色
            tp.setUnderlineText(false); //设置下划线
        }
    }
}
