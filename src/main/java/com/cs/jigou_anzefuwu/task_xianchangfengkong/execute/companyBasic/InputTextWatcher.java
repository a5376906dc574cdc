package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyBasic;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes a row's typed answer into its JgCompanyInfo.
 */
class InputTextWatcher implements TextWatcher {
    final JgCompanyInfoItem item;
    final Object holder;

    InputTextWatcher(JgCompanyInfoItem item, Object holder) {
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
        item.getInfo().setFinalResult(s.toString());
    }
}
