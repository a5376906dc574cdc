/*
 * Opens AllVideoActivity with the view's full video list when the "all" button is tapped.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailLiveVideo;

import android.view.View;

import com.cs.basemodule.bean.Attachment;

import java.util.ArrayList;

class AllVideoClickListener implements View.OnClickListener {
    final DetailLiveVideoView view;
    AllVideoClickListener(DetailLiveVideoView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The cast holds because videos starts as an ArrayList and is only cleared and refilled.
        // It carries every video, not just the ones shown.
        AllVideoActivity.start(view.getContext(), (ArrayList<Attachment>) view.videos);
    }
}
