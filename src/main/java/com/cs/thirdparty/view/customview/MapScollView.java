/*
 * Abstract LinearLayout base whose subclasses must supply a scrollable view and a title view
 * through the two getters; both constructors defer to LinearLayout.
 */
package com.cs.thirdparty.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class MapScollView extends LinearLayout {


    public MapScollView(Context context) {
        this(context, null);
    }

    public MapScollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract View getScollView();

    public abstract View getTitleView();

}
