package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the typed text into the measure of the row.
 */
class MeasureTextWatcher implements TextWatcher {
    final AccidentMeasureItem item;
    final AccidentMeasureItem.MeasureViewHolder holder;

    MeasureTextWatcher(AccidentMeasureItem item, AccidentMeasureItem.MeasureViewHolder holder) {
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
        item.measure.setContent(s.toString());
    }
}
