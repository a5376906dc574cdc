/*
 * Stacks AccidentItemView cards vertically, keeping at most one card per accident type id, and
 * exposes the cards for renumbering and score checks. Every child is cast to AccidentItemView, so
 * only such views should be added.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * a vertical list for {@link AccidentItemView}
 *
 */
public class AccidentListView extends LinearLayout {

    public AccidentListView(Context context) {
        this(context, null);
    }

    public AccidentListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccidentListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context);
    }

    private void setupLayout(Context context) {
        // The list fills its parent in both directions.
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addItem(AccidentItemView item) {
        // The item must already have its data set, because its record is read here. A card whose
        // accident type id matches an existing card is dropped without notice, so adding the same
        // type twice leaves one card.
        AccidentItemView existedView = findItem(item.getData());
        if (existedView == null) {
            addView(item);
        }
    }

    private AccidentItemView findItem(SubForm.Risks.Accidents accidents) {
        int size = getChildCount();
        // A linear scan that returns the first child with the same accident type id, or null when
        // none matches.
        for (int i = 0; i < size; i++) {
            AccidentItemView view = (AccidentItemView) getChildAt(i);
            if (view.getData().getAccidentTypeId() == accidents.getAccidentTypeId()) {
                return view;
            }
        }
        return null;
    }

    public List<AccidentItemView> getAllItems() {
        // Builds a new list in child order, so changing the list does not change the layout.
        List<AccidentItemView> items = new ArrayList<>();
        int size = getChildCount();
        for (int i = 0; i < size; i++) {
            items.add((AccidentItemView) getChildAt(i));
        }
        return items;
    }

    /**
     * Call this after a removal to keep the labels contiguous. With three cards, removing the
     * middle one relabels the last card from 3 to 2.
     */
    public void updatePositions() {
        int size = getChildCount();
        for (int i = 0; i < size; i++) {
            AccidentItemView view = (AccidentItemView) getChildAt(i);
            view.setPosition(i);
        }
    }

    /**
     * Returns true when there are no cards or when every card's frequency × severity product is 0.
     * A single card with 2 × 3 = 6 makes it return false.
     */
    public boolean allScoresUnset() {
        List<AccidentItemView> items = getAllItems();
        if (StringUtils.isNotEmpty(items)) {
            for (AccidentItemView itemView : items) {
                SubForm.Risks.Accidents accident = itemView.getData();
                if (accident.getSeverityScore() * accident.getFrequencyScore() != 0) {
                    return false;
                }
            }
        }
        return true;
    }
}
