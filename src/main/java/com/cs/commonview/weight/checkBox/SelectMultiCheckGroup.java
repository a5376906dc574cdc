package com.cs.commonview.weight.checkBox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of labels, each shown checked unless setUnseleted unchecks it. setRow and getColumn give
 * the grid's size: render lays out that many rows of getColumn() cells, filled with the items in
 * order.
 */
public class SelectMultiCheckGroup extends LinearLayout {

    private static final int COLUMN = 3;

    private final List<String> items = new ArrayList<>();
    private final List<CheckBox> boxes = new ArrayList<>();
    private int row;

    public SelectMultiCheckGroup(Context context) {
        this(context, null);
    }

    public SelectMultiCheckGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public int getColumn() {
        return COLUMN;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /** Removes the items and their views. */
    public void reset() {
        items.clear();
        boxes.clear();
        row = 0;
        removeAllViews();
    }

    public void render() {
        removeAllViews();
        boxes.clear();
        for (int r = 0; r < row; r++) {
            LinearLayout line = new LinearLayout(getContext());
            line.setOrientation(HORIZONTAL);
            for (int c = 0; c < COLUMN; c++) {
                int index = r * COLUMN + c;
                CheckBox box = new CheckBox(getContext());
                if (index < items.size()) {
                    box.setText(items.get(index));
                    box.setChecked(true);
                    box.setClickable(false);
                    boxes.add(box);
                } else {
                    box.setVisibility(INVISIBLE);
                }
                line.addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void refresh() {
        render();
    }

    /** Unchecks the rendered item at the index. */
    public void setUnseleted(int index) {
        if (index >= 0 && index < boxes.size()) {
            boxes.get(index).setChecked(false);
        }
    }
}
