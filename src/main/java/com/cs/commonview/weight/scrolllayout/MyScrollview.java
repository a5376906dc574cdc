package com.cs.commonview.weight.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Plain ScrollView, named by the layouts of scrolling pages.
 */
public class MyScrollview extends ScrollView {

    public MyScrollview(Context context) {
        super(context);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
