/*
 * Handles a tap on a row's content: an open slide menu is closed instead, otherwise the item's
 * listener gets the holder's current layout position.
 */
package com.cs.thirdparty.ui.main.messageCenter;

import android.view.View;

class ContentClickListener implements View.OnClickListener {
    final MessageItem item;
    final MessageItem.MessageViewHolder holder;

    ContentClickListener(MessageItem item, MessageItem.MessageViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (item.isMenuOpen()) {
            item.closeMenu();
        } else {
            if (item.itemClickListener != null) {
                int position = holder.getLayoutPosition();
                item.itemClickListener.onContentClick(view, position);
            }
        }
    }
}
