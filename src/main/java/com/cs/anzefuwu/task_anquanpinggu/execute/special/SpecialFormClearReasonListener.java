/*
 * Clears a form's final result if the form already has a rectify reason, then rebinds that row;
 * when the reason is empty the click changes nothing.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.view.View;

import app.util.StringUtils;

/**
 * 有原因时清除最终结果
 */
class SpecialFormClearReasonListener implements View.OnClickListener {

    final SpecialFormActivity activity;
    final SpecialForm form;
    final int position;

    SpecialFormClearReasonListener(SpecialFormActivity activity, SpecialForm form, int position) {
        this.activity = activity;
        this.form = form;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With a null final result, bindViewHolder hides the reason row, because it shows that row
        // only for a non-null result equal to the rectify answer.
        if (!StringUtils.isEmpty(form.getRectifyReason())) {
            form.setFinalResult(null);
            activity.adapter.notifyItemChanged(position);
        }
    }
}
