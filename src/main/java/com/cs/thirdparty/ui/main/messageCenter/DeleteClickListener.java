/*
 * Forwards a tap on a row's delete button to the item's listener with the holder's layout position
 * read at click time; without a listener the tap is ignored.
 */
package com.cs.thirdparty.ui.main.messageCenter;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final MessageItem item;
    final MessageItem.MessageViewHolder holder;

    DeleteClickListener(MessageItem item, MessageItem.MessageViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (item.itemClickListener != null) {
            int position = holder.getLayoutPosition();
            item.itemClickListener.onDeleteClick(view, position);
        }
    }
}
