/*
 * Concrete empty view with preset content. After the base constructor inflates the layout,
 * initContent sets a fixed main text, clears the sub text, sets the default icon and installs
 * DefaultEmptyViewClickListener as the background refresh listener.
 */
package com.cs.commonview.weight.empty;

import app.res.ids.MenuIds;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class DefaultEmptyView extends BaseEmptyView {

    public DefaultEmptyView(Context context) {
        this(context, null);
    }

    private void initContent() {
        setContentText("暂无数据");
        setSubText("");
        setIcon(MenuIds.icon_empty_default);
        setOnClickBgRefreshListener(new DefaultEmptyViewClickListener(this));
    }

    public DefaultEmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public DefaultEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContent();
    }

}
