/*
 * Applies an answer picked from a list to a form: the clicked index selects one of the form's
 * answer options, status becomes 2 when that option equals the rectify answer and 1 otherwise, and
 * the form's row is rebound.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.view.View;
import android.widget.AdapterView;

/**
 * 选择回调
 */
class SpecialFormItemClickListener implements AdapterView.OnItemClickListener {

    final SpecialFormActivity activity;
    final SpecialForm form;
    final int position;

    SpecialFormItemClickListener(SpecialFormActivity activity, SpecialForm form, int position) {
        this.activity = activity;
        this.form = form;
        this.position = position;
    }

    /**
     * Two positions are involved: the parameter is the index in the picked list, while
     * this.position is the form's row in the adapter. Example: tapping index 1 of answers [A, B]
     * where B is the rectify answer stores B and sets status 2.
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
        form.setFinalResult(form.getAnswer().get(position));
        if (form.getRectifyAnswer().equals(form.getFinalResult()))
            form.setStatus(2);
        else
            form.setStatus(1);

        activity.adapter.notifyItemChanged(this.position);
    }
}
