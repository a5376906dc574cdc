/*
 * Opens the full-screen image pager when an attachment in a feedback row is tapped. It starts at
 * the tapped grid position within that item's image URL list.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.view.View;
import android.widget.AdapterView;

import com.cs.commonview.module.previewImage.ImagePagerActivity;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final RiskInformDetailsActivity activity;
    final FeedBackItem item;

    ImageItemClickListener(RiskInformDetailsActivity activity, FeedBackItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Grid positions line up with getImagePaths because both come from the same attachment
        // list in the same order.
        ImagePagerActivity.start(view.getContext(), this.item.getImagePaths(), position);
    }
}
