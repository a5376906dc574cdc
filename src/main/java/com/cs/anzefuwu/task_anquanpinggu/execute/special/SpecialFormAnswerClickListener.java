/*
 * Forwards a tap on a row's question area to the item's FormItemListener as onAnswerClick, passing
 * the row's answer view and the position captured at bind time.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.view.View;

/**
 * 响应点击回调
 */
class SpecialFormAnswerClickListener implements View.OnClickListener {

    final SpecialFormAdapter adapter;
    final SpecialFormAdapter.ViewHolder holder;
    final int position;

    SpecialFormAnswerClickListener(SpecialFormAdapter adapter, SpecialFormAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time; bindViewHolder attaches this handler only when one was
        // set.
        adapter.listener.onAnswerClick(holder.answerView, position);
    }
}
