package com.cs.anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the measure's content in step with its edit field, so saving the risk sends the text.
 */
class MeasureTextWatcher implements TextWatcher {
    final MainRiskMeasureItem item;
    final MainRiskMeasureItem.MeasureViewHolder holder;

    MeasureTextWatcher(MainRiskMeasureItem item, MainRiskMeasureItem.MeasureViewHolder holder) {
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
