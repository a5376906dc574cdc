/*
 * On a row tap, calls clearChecked, checks this Selector, forwards the click to any
 * onItemClickListener, then refreshes the list with notifyDataSetChanged.
 */
package com.cs.linkageselector;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final SelectorFragment.SelectorAdapter adapter;
    final Selector selector;

    ItemClickListener(SelectorFragment.SelectorAdapter adapter, Selector selector) {
        this.adapter = adapter;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        adapter.clearChecked();
        selector.setChecked(true);
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onClick(view);
        }
        // Called last, so the redraw reflects both the new checked flag and anything the callback
        // changed.
        adapter.notifyDataSetChanged();
    }
}
