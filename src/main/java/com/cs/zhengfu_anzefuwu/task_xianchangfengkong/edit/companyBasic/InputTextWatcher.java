package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes a row's typed answer into its report entry.
 */
class InputTextWatcher implements TextWatcher {
    final CompanyInfoItem item;
    final CompanyInfoItem.CompanyInfoViewHolder holder;

    InputTextWatcher(CompanyInfoItem item, CompanyInfoItem.CompanyInfoViewHolder holder) {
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
