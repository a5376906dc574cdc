/*
 * Opens the full-screen image pager for one feedback entry's image grid, starting at the image
 * that was tapped.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.view.View;
import android.widget.AdapterView;

import com.cs.commonview.module.previewImage.ImagePagerActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.feedback.FeedbackItem;

/**
 * 巡查消息的九宫格适配器的图片点击监听类
 */
class FeedbackImageClickListener implements AdapterView.OnItemClickListener {

    final JgRiskInformDetailsActivity activity;
    final FeedbackItem item;

    FeedbackImageClickListener(JgRiskInformDetailsActivity activity, FeedbackItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped grid position is used as the starting index into this item's image URL list,
        // so the grid order must match the order of getImageUrls.
        ImagePagerActivity.start(view.getContext(), item.getImageUrls(), position);
    }
}
