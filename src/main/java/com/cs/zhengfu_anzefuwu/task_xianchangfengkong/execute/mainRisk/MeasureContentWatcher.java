/*
 * Copies the row's text into its measure's content after each edit; only afterTextChanged acts,
 * and the stored holder is never read.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the typed text into the measure of the row.
 */
class MeasureContentWatcher implements TextWatcher {
    final MeasureItem item;
    final MeasureItem.MeasureViewHolder holder;

    MeasureContentWatcher(MeasureItem item, MeasureItem.MeasureViewHolder holder) {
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
        // The full text overwrites the content on every keystroke, so an emptied field leaves an
        // empty string in the measure.
        item.measure.setContent(s.toString());
    }
}
