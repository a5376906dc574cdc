/*
 * Forwards a tap on a row's check view to the item's FormItemListener as onCheckClick, passing
 * that view and the position fixed when the row was bound.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.view.View;

/**
 * 点击回调
 */
class SpecialFormCheckClickListener implements View.OnClickListener {

    final SpecialFormAdapter adapter;
    final SpecialFormAdapter.ViewHolder holder;
    final int position;

    SpecialFormCheckClickListener(SpecialFormAdapter adapter, SpecialFormAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read when tapped; bindViewHolder installs this handler only if one
        // existed at bind time.
        adapter.listener.onCheckClick(holder.checkView, position);
    }
}
