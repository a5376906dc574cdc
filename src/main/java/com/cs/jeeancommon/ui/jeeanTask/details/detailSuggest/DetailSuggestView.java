/*
 * Shows a task's suggestion text in a single TextView inside the AbsDetailView frame.
 * getContentView inflates and binds it, and setValue writes the value straight in, so
 * getContentView has to have run first.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailSuggest;

import app.core.res.LayoutRes;
import app.res3.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cs.jeeancommon.ui.jeeanTask.details.base.AbsDetailView;

public class DetailSuggestView extends AbsDetailView<String> {

    private TextView suggestView;

    private View contentView;

    public DetailSuggestView(Context context) {
        this(context, null);
    }

    public DetailSuggestView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailSuggestView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getContentView() {
        // No parent is passed, so the root element's layout parameters from the layout file are
        // not applied during inflation.
        contentView = LayoutInflater.from(getContext()).inflate(LayoutRes.detail_suggest_view, null);
        suggestView = contentView.findViewById(ViewIds.suggest_content);

        return contentView;
    }

    @Override
    public void setValue(String value) {
        // Unlike the remark view there is no placeholder; a null value shows as empty text.
        suggestView.setText(value);
    }

}
