/*
 * Abstract LinearLayout that inflates an empty-state layout (icon, main text, sub text, button)
 * into itself and offers setters for each part. Every constructor chains to the three-argument
 * one, which calls initViews, so the child views exist before any setter runs. Visibility of the
 * inner layout follows setState. A tap on it is passed by BaseEmptyViewClickListener to whatever
 * listener setOnClickBgRefreshListener stored.
 */
package com.cs.commonview.weight.empty;

import app.res.ids.Id;
import app.res.ids.Layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public abstract class BaseEmptyView extends LinearLayout implements EmptyViewContract {

    public enum State {
        HIDE, SHOW, LOADING
    }

    private ImageView iconView;
    private TextView contentText, subText;
    private Button button;
    private LinearLayout emptyLayout;

    /**
     * Package-private so BaseEmptyViewClickListener can read it; while null, taps on the empty
     * layout are ignored.
     */
    View.OnClickListener refreshListener;

    public BaseEmptyView(Context context) {
        this(context, null);
    }

    public void setBtnText(String text) {
        // A null text hides the button but keeps its space (INVISIBLE rather than GONE); any
        // non-null text, even an empty one, shows it.
        this.button.setVisibility(text==null? INVISIBLE : VISIBLE);
        this.button.setText(text==null? "" : text);
    }

    @Override
    public void setContentText(CharSequence text) {
        this.contentText.setText(text);
    }

    public void setContentView(View view) {
        // Removes every child, including the inflated empty layout, so the given view becomes the
        // only child shown.
        removeAllViews();
        addView(view);
    }

    public void setIcon(int icon) {
        iconView.setImageResource(icon);
    }

    public void setOnClickBgRefreshListener(View.OnClickListener onClickBgRefreshListener) {
        refreshListener = onClickBgRefreshListener;
    }

    public void setOnClickBtnListener(View.OnClickListener onClickListener) {
        button.setOnClickListener(onClickListener);
    }

    public void setSubText(CharSequence text) {
        subText.setText(text);
    }

    public BaseEmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews() {
        View v = View.inflate(getContext(), Layout.empty_base_view, this);
        v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        iconView =  v.findViewById(Id.empty_image);
        contentText =  v.findViewById(Id.empty_text);
        subText = v.findViewById(Id.empty_sub_text);
        button = v.findViewById(Id.empty_btn);
        emptyLayout = v.findViewById(Id.empty_view);
        // The listener reads refreshListener at tap time, so a listener set after construction
        // still takes effect.
        emptyLayout.setOnClickListener(new BaseEmptyViewClickListener(this));
        // Starts in SHOW so the empty layout is visible right after construction.
        setState(State.SHOW);
    }

    public BaseEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setState(State state) {
        switch (state) {
            case SHOW:
                emptyLayout.setVisibility(VISIBLE);
                break;
            case HIDE:
            // LOADING hides the empty layout exactly as HIDE does; this class draws no loading
            // indicator of its own.
            case LOADING:
                emptyLayout.setVisibility(GONE);
                break;
        }
    }

    @Override
    public View getView() {
        return this;
    }

}
