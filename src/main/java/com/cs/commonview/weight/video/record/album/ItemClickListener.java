/*
 * Click handler for one grid cell. It captures the adapter, position and item when the cell is
 * bound, and on click forwards them to the adapter's listener if one is set.
 */
package com.cs.commonview.weight.video.record.album;

import android.view.View;

import com.cs.commonview.weight.video.model.VideoItem;

class ItemClickListener implements View.OnClickListener {
    final VideoGridAdapter adapter;
    final int position;
    final VideoItem item;

    ItemClickListener(VideoGridAdapter adapter, int position, VideoItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener!=null)adapter.listener.onItemClick(position, item);
    }
}
