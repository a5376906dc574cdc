/*
 * Text watcher that keeps one measure's content in step with its edit field; only the after-change
 * hook does any work.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes a measure row's text into its measure.
 */
class MeasureItemWatcher implements TextWatcher {
    final MeasureItem item;
    final Object holder;

    MeasureItemWatcher(MeasureItem item, Object holder) {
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
        // Each edit replaces the whole content with the field's full text, so no partial change is
        // lost.
        item.measure.setContent(s.toString());
    }
}
