/*
 * Shows one read-only form row, with a title, a value text and an icon, built from an inflated
 * layout when the base form view calls loadAttributes. The value text is the state that the other
 * calls read back: getValue returns it, and setIconVisible hides the icon whenever it is empty.
 * setValue(String) turns null or empty input into "". Then, when the stored autoLink mask is
 * exactly PHONE_NUMBERS or ALL, it wraps the first link LinkMatcher finds in a VerticalPhoneSpan
 * and makes the text clickable, so setAutoLink has to come before setValue.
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
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class DetailLineVerticalView extends AbsFormView {

    TextView titleView;
    TextView valueView;
    ImageView iconView;

    public DetailLineVerticalView(Context context) {
        this(context, null, 0);
    }

    public DetailLineVerticalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailLineVerticalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setIcon(int res) {
        iconView.setImageResource(res);
    }

    /**
     * The argument is applied only while the value text is non-empty. With an empty value the icon
     * is forced to GONE, so this must run after the value is set to show anything.
     */
    public void setIconVisible(int visible) {
        boolean empty = StringUtils.isEmpty(getValue());
        iconView.setVisibility(empty ? View.GONE : visible);
    }

    @Override
    protected void loadAttributes(Context context, AttributeSet attrs) {
        // The child views are looked up before super.loadAttributes runs, so overridden setters
        // such as setTitle or setHint already have their targets if the base class calls them from
        // there.
        View view = inflate(context, LayoutRes2.detail_line_vertical_view, this);
        titleView = view.findViewById(ViewIds.line_title);
        valueView = view.findViewById(ViewIds.line_value);
        iconView = view.findViewById(ViewIds.line_icon);
        super.loadAttributes(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.DetailLineView);
        int titleWidth = ta.getDimensionPixelSize(Styleable.DetailLineView_fm_line_title_width, 0);
        ta.getResourceId(Styleable.DetailLineView_fm_line_icon_visible, View.GONE);
        ta.recycle();
        // A title width of 0, the default when the attribute is absent, leaves the layout's own
        // title width in place.
        if (titleWidth > 0) {
            setTitleWidth(titleWidth);
        }
    }

    /**
     * Replaces the title's layout params outright: the new LinearLayout params carry the given
     * pixel width, wrap-content height, no weight and no margins.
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
     * Null becomes an empty string and no link handling runs here. A String argument resolves to
     * the more specific setValue(String) instead, so only other CharSequence types, such as
     * spanned text, land here.
     */
    public void setValue(@Nullable CharSequence value) {
        valueView.setText(value == null ? "" : value);
    }

    @Override
    public String getValue() {
        return valueView.getText().toString();
    }

    /**
     * Fixes the value to exactly this many lines and ends overflowing text with an ellipsis.
     */
    @Override
    public void setLines(int lines) {
        valueView.setLines(lines);
        valueView.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Adds the given extra spacing between lines and keeps the spacing multiplier at 1.
     */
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
     * Only stores the mask, which takes effect the next time setValue(String) runs.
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
        valueView.setText(empty ? "" : value);

        // The text is read back from the view, so null and empty input both reach the link search
        // as "".
        String link = LinkMatcher.findLink(valueView.getText().toString());
        if (!"".equals(link)){
            // The mask must equal one of the two constants exactly. A combined mask such as
            // PHONE_NUMBERS | EMAIL_ADDRESSES (4 | 2 = 6) matches neither and leaves the text
            // plain.
            if(autoLink == Linkify.PHONE_NUMBERS || autoLink == Linkify.ALL) {
                // Only the first occurrence gets the span: for the text "Call 12345 or 12345" and
                // the link "12345", index is 5 and the span covers 5 to 10.
                int index = valueView.getText().toString().indexOf(link);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(valueView.getText());
                spannableStringBuilder.setSpan(new VerticalPhoneSpan(this, link), index, index + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // LinkMovementMethod lets touches on the text reach the clickable spans in it.
                valueView.setMovementMethod(LinkMovementMethod.getInstance());
                valueView.setText(spannableStringBuilder);
            }

        }
    }
}
