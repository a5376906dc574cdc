/*
 * Stacks DetailLineView rows vertically, one per LineItem passed to addLine, each showing the
 * item's title and value with optional link handling. At construction it sets its own layout
 * params to full width and wrap-content height.
 */
package com.cs.jeeancommon.ui.widget.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class DetailMultilineView extends LinearLayout {

    public DetailMultilineView(Context context) {
        this(context, null, 0);
    }

    public DetailMultilineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailMultilineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    public void addLine(LineItem lineItem){
        View lineView = createLineView(lineItem);
        addView(lineView);
    }

    private View createLineView(LineItem lineItem) {
        DetailLineView detailLineView = new DetailLineView(getContext());
        // An autoLinkType of 0 leaves the row's default mask. The mask is set before setValue
        // because the row reads it there.
        if (lineItem.autoLinkType != 0){
            detailLineView.setAutoLink(lineItem.autoLinkType);
        }
        // value is a String, so the link-aware setValue(String) overload runs.
        detailLineView.setValue(lineItem.value);
        detailLineView.setTitle(lineItem.title);
        return detailLineView;
    }

    protected void initView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
    }

    /**
     * Holds the data for one row; autoLinkType takes Linkify mask values.
     */
    public static class LineItem {
        public LineItem(String title, String value, int autoLinkType) {
            this.title = title;
            this.value = value;
            this.autoLinkType = autoLinkType;
        }

        String title;
        String value;
        int autoLinkType;
    }
}
