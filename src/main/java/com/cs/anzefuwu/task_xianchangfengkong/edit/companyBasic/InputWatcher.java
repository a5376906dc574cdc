package com.cs.anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes what is typed into an answer question straight into the row's report, so the save menu
 * posts the edited text.
 */
class InputWatcher implements TextWatcher {
    final CompanyInfoItem item;
    final CompanyInfoItem.ItemViewHolder holder;

    InputWatcher(CompanyInfoItem item, CompanyInfoItem.ItemViewHolder holder) {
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
        item.report.setFinalResult(s.toString());
    }
}
