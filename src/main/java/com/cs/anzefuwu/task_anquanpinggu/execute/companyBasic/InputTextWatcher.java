/*
 * Keeps a typed answer in the row's question as the user types.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.companyBasic;

import android.text.Editable;
import android.text.TextWatcher;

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
        item.companyInfo.setFinalResult(s.toString());
    }
}
