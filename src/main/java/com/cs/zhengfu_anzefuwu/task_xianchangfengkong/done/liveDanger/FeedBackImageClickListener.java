/*
 * Opens a full-screen image pager when a cell in a feedback entry's image grid is tapped, passing
 * that entry's image URLs and the tapped position as the first page to show.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.view.View;
import android.widget.AdapterView;

import com.cs.commonview.module.previewImage.ImagePagerActivity;

class FeedBackImageClickListener implements AdapterView.OnItemClickListener {

    final ZfRiskInformDetailsActivity activity;

    final FeedBackItem feedBackItem;

    FeedBackImageClickListener(ZfRiskInformDetailsActivity activity, FeedBackItem feedBackItem) {
        this.activity = activity;
        this.feedBackItem = feedBackItem;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The pager starts from the tapped view's context, so it opens over whichever screen hosts
        // the grid.
        ImagePagerActivity.start(view.getContext(), feedBackItem.getImageUrls(), position);
    }
}
