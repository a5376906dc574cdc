/*
 * Forwards a click on the remark text to the item's answer listener, passing the clicked view as a
 * TextView; without a listener the click does nothing.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.view.View;
import android.widget.TextView;

class AnswerClickListener implements View.OnClickListener {

    final CompanyInfoItem item;

    AnswerClickListener(CompanyInfoItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.answerClickListener != null) {
            item.answerClickListener.onTextClick((TextView) v);
        }
    }
}
