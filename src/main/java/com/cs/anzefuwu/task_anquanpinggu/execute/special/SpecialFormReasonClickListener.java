/*
 * Forwards a tap on a row's reason view to the item's FormItemListener as onReasonShow, with that
 * view and the position captured at bind time.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.view.View;

/**
 * 点击回调
 */
class SpecialFormReasonClickListener implements View.OnClickListener {

    final SpecialFormAdapter adapter;
    final SpecialFormAdapter.ViewHolder holder;
    final int position;

    SpecialFormReasonClickListener(SpecialFormAdapter adapter, SpecialFormAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A hidden view gets no taps, so this fires only while bindViewHolder has left the reason
        // row visible.
        adapter.listener.onReasonShow(holder.reasonView, position);
    }
}
