package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes a report row's typed answer into its JgCompanyInfoInEditReport.
 */
class MeasureUtils implements TextWatcher {
    final CompanyInfoItem item;
    final Object holder;

    MeasureUtils(CompanyInfoItem item, Object holder) {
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
