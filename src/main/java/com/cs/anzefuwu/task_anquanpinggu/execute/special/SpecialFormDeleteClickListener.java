/*
 * Sends a tap on a row's right icon to the item's RemoveListener, with the position captured at
 * bind time.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.view.View;

/**
 * 点击删除
 */
class SpecialFormDeleteClickListener implements View.OnClickListener {

    final SpecialFormAdapter adapter;
    final int position;

    SpecialFormDeleteClickListener(SpecialFormAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // This handler is attached on every bind, so this check is what makes the tap do nothing
        // when removal is not enabled.
        if (adapter.removeListener != null) {
            adapter.removeListener.onRemove(position);
        }
    }
}
