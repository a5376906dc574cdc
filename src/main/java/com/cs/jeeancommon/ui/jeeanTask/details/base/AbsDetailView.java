/*
 * Base layout for a titled detail section. It inflates a frame with a subtitle view and a content
 * area, reads the title and a maximum display count from XML attributes, and places the subclass's
 * content view into the content area. Subclasses supply getContentView and implement setValue to
 * fill that content; addTextItem can instead replace the content with a single text row.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.base;

import app.util.DensityUtils;
import app.res3.ColorRes;
import app.res3.LayoutRes2;
import app.base.res.Styleable;
import app.res3.ViewIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cs.jeeancommon.ui.widget.form.FormSubTitleView;

public abstract class AbsDetailView<Value> extends LinearLayout {


    private LinearLayout contentLayout;

    protected FormSubTitleView titleView;

    protected View rootView;

    /**
     * Read from the dt_all_num attribute, with a default of 4; subclasses use it as a cap on how
     * many entries they show.
     */
    protected int maxDisplayCount;

    protected String title;

    public AbsDetailView(Context context) {
        this(context, null);
    }

    private void initView(final Context context, @Nullable AttributeSet attrs) {

        // Inflating with this view as root attaches the layout to it and returns the view itself,
        // so rootView is the whole section.
        rootView = inflate(context, LayoutRes2.detail_abs_view, this);
        titleView = rootView.findViewById(ViewIds.detail_view_title);

        contentLayout = rootView.findViewById(ViewIds.detail_view_content);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.AbsDetailView);

        title = typedArray.getString(Styleable.AbsDetailView_dt_title);

        setTitle(title);

        maxDisplayCount = typedArray.getInteger(Styleable.AbsDetailView_dt_all_num, 4);


        // getContentView is called here, inside the superclass constructor and before subclass
        // field initializers run. Subclasses must not rely on their own initialized fields in it,
        // and any field they assign here must have no initializer, or the initializer would
        // overwrite it afterwards.
        contentLayout.removeAllViews();
        if (getContentView() != null) {
            contentLayout.addView(getContentView());
        }
        typedArray.recycle();
    }

    protected abstract View getContentView();


    public abstract void setValue(Value value);

    /**
     * Builds a white row 44dp tall with 16dp side padding and 12dp vertical padding; the value is
     * set as hint text, not as text.
     */
    private View createTextView(String value) {

        TextView textView = new TextView(getContext());

        textView.setHint(value);

        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), 44));

        int padding = DensityUtils.dpToPx(getContext(), 16);

        int verticalPadding = DensityUtils.dpToPx(getContext(), 12);

        textView.setPadding(padding, verticalPadding, padding, verticalPadding);

        textView.setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.white));

        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(14);

        textView.setLayoutParams(params);

        return textView;
    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setTitle(title);
    }

    public AbsDetailView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    public void addTextItem(String value) {
        contentLayout.removeAllViews();
        contentLayout.addView(createTextView(value));
    }
}
