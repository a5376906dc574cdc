package com.cs.anzefuwu.task_xianchangfengkong.execute.companyBasic;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the typed answer of a text question back into the row's question, so Save keeps it.
 */
class AnswerTextWatcher implements TextWatcher {

    final CompanyInfoItem item;
    final CompanyInfoItem.CompanyInfoViewHolder holder;

    AnswerTextWatcher(CompanyInfoItem item, CompanyInfoItem.CompanyInfoViewHolder holder) {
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
