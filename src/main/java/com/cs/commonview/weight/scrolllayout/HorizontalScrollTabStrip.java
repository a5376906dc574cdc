/*
 * Fills a horizontal LinearLayout inside the scroll view with one TextView per tag, and gives each
 * tag a TagClickListener that holds its index. A tap calls select, which stores the new index,
 * recolours every tag through showSelected and then tells the listener. setTags resets the
 * selection to the first tag without telling the listener.
 */
package com.cs.commonview.weight.scrolllayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A horizontally scrolling row of text tags, one of them selected. Tapping a tag selects it and
 * tells the listener.
 */
public class HorizontalScrollTabStrip extends HorizontalScrollView {

    public interface OnTagChangeListener {
        /**
         * @param fromIndicator true when the user tapped the tag
         */
        void onTagChange(int oldPos, boolean fromIndicator, int newPos);
    }

    /**
     * The only direct child of the scroll view. Every child it holds is a TextView, which
     * showSelected relies on when it casts.
     */
    private final LinearLayout tagLayout;
    private OnTagChangeListener listener;
    private int selected;

    public HorizontalScrollTabStrip(Context context) {
        this(context, null);
    }

    public HorizontalScrollTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tagLayout = new LinearLayout(context);
        tagLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(tagLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Replaces the tags; the first one is selected. */
    public void setTags(List<String> tags) {
        tagLayout.removeAllViews();
        // 12dp converted to pixels, so 36 at a density of 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < tags.size(); i++) {
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(padding, 0, padding, 0);
            // The index is fixed when the tag is built, so a tap reports the tag's place in this
            // list.
            tag.setOnClickListener(new TagClickListener(this, i));
            tagLayout.addView(tag, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Set even when the list is empty; showSelected then finds no tags to mark.
        selected = 0;
        showSelected();
    }

    public void setOnTagChangeListener(OnTagChangeListener listener) {
        this.listener = listener;
    }

    void select(int position) {
        int old = selected;
        selected = position;
        showSelected();
        if (listener != null) {
            // fromIndicator is always true here. Tapping the tag that is already selected still
            // notifies, with the old and new positions equal.
            listener.onTagChange(old, true, position);
        }
    }

    private void showSelected() {
        for (int i = 0; i < tagLayout.getChildCount(); i++) {
            TextView tag = (TextView) tagLayout.getChildAt(i);
            tag.setSelected(i == selected);
            // The selected tag gets the fixed colour and every other tag dark grey, so exactly one
            // tag stands out whenever the index is in range.
            tag.setTextColor(i == selected ? 0xFF0096E3 : Color.DKGRAY);
        }
    }
}
