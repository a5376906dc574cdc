/*
 * Shows a detail line with the given text, or hides it when StringUtils.hasText rejects the value,
 * so empty fields take no space.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.danger;

import app.util.StringUtils;

import android.view.View;

import com.cs.jeeancommon.ui.widget.form.DetailLineView;

public class LineViewUtils {
    public static void setLineValue(DetailLineView lineView, String value) {
        if (StringUtils.hasText(value)) {
            lineView.setVisibility(View.VISIBLE);
            lineView.setValue(value);
        } else {
            lineView.setVisibility(View.GONE);
        }
    }
}
