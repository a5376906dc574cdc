/*
 * Keeps a measure row's text in its measure. Each edit ends in afterTextChanged, which stores the
 * field's text as the content of the item's measure. The other two callbacks do nothing.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the typed text of a measure row back into its measure.
 */
class MeasureTextWatcher implements TextWatcher {

    final MeasureItem item;
    final MeasureItem.MeasureHolder holder;

    MeasureTextWatcher(MeasureItem item, MeasureItem.MeasureHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The whole text replaces the content on every edit, so the measure always holds what the
        // field shows.
        item.measure.setContent(s.toString());
    }
}
