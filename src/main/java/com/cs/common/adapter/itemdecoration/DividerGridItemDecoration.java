/*
 * Reads the theme's listDivider drawable once. Each cell is offset by the drawable's intrinsic
 * width on the right and its intrinsic height at the bottom, and both lines are drawn in those
 * gaps.
 */
package com.cs.common.adapter.itemdecoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider on the right and bottom edge of every grid cell.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerGridItemDecoration(Context context) {
        // When the theme has no listDivider, the drawable is null, so no offsets are added and
        // nothing is drawn.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider != null) {
            // For example, a 2×1 divider reserves 2px to the right and 1px below each cell.
            outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int right = child.getRight();
            int bottom = child.getBottom();
            // The bottom line also covers the corner under the right line.
            divider.setBounds(child.getLeft(), bottom, right + divider.getIntrinsicWidth(), bottom + divider.getIntrinsicHeight());
            divider.draw(c);
            // The right line runs from the child's top down to its bottom, stopping where the
            // bottom line starts.
            divider.setBounds(right, child.getTop(), right + divider.getIntrinsicWidth(), bottom);
            divider.draw(c);
        }
    }
}
