/*
 * Turns a RelativeLayout that contains a TextInputLayout into one clickable field. On the first
 * global layout pass it finds the first TextInputLayout child and places a transparent overlay
 * over that child's vertical span. Taps on the overlay go to the listener passed to
 * setOnClickListener. The overlay is added as the last child, so it is drawn above the input and
 * receives touches in that area first.
 */
package com.cs.thirdparty.view.xview;

import android.content.Context;
import com.google.android.material.textfield.TextInputLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cs.thirdparty.R;

/**
 * 功能: 设置TextInputLayout全局点击事件
 */
public class XTextInputChooseLayout extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    private LinearLayout emptyView;
    private TextInputLayout mChildTextLayout;
    /**
     * Guards the one-time setup. The global layout listener is never removed, so it keeps firing,
     * and only this flag stops the overlay from being added again.
     */
    private boolean isDrawComplete;
    private View.OnClickListener onClickListener;

    public XTextInputChooseLayout(Context context) {
        // Registers the layout listener so the overlay is added when the view is built in code.
        super(context);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public XTextInputChooseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }


    private void init() {
        mChildTextLayout = getChildEditText();
        if (mChildTextLayout == null) {
            // Thrown from within the first layout pass when no direct child is a TextInputLayout;
            // nested ones are not searched.
            throw new NullPointerException("子view中必须有TextInputLayout！");
        }
        emptyView = new LinearLayout(getContext());
        addEmptyView();
    }


    private TextInputLayout getChildEditText() {
        TextInputLayout view = null;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof TextInputLayout) {
                view = (TextInputLayout) child;
                break;
            }
        }
        return view;
    }

    private void addEmptyView() {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The overlay spans the full width of this layout and is stretched vertically to match the
        // input's top and bottom edges.
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, mChildTextLayout.getId());
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, mChildTextLayout.getId());
        emptyView.setLayoutParams(layoutParams);
        emptyView.setBackgroundResource(R.color.transparent);
        this.addView(emptyView);
        emptyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        onClickListener = l;
    }

    @Override
    public void onGlobalLayout() {
        if (!isDrawComplete) {
            init();
            isDrawComplete = true;
        }
    }

}
