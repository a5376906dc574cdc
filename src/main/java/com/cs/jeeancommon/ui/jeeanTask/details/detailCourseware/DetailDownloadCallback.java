/*
 * Download listener for DetailCoursewareView that writes progress into the tapped row's text and
 * records the result path on the attachment. On success it opens the file through openAttachment,
 * so images use the in-app viewer. Either outcome refreshes the section's adapter.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailCourseware;

import android.widget.TextView;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.listener.FileLoadListener;

import java.text.DecimalFormat;

 class DetailDownloadCallback implements FileLoadListener {
    final DetailCoursewareView activity;
    final Attachment attachment;
    final BaseListFlexAdapter adapter;
    final DecimalFormat format;
    final TextView view;

    DetailDownloadCallback(DetailCoursewareView activity, Attachment attachment, BaseListFlexAdapter adapter, DecimalFormat decimalFormat, TextView textView) {
        this.activity = activity;
        this.attachment = attachment;
        this.adapter = adapter;
        this.format = decimalFormat;
        this.view = textView;
    }

    @Override
    public void onFailure(String path) {
        attachment.setPath(null);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(String path) {
        this.attachment.setPath(path);
        // Opening comes before the refresh, so the file is shown even while the row still displays
        // the last percentage.
        activity.openAttachment(path);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onProgress(int read, int total) {
        this.attachment.setStatus(1);
        // Percent is received over total; for example 1 of 3 shows "33%" with no decimals.
        this.view.setText(this.format.format((((double) read) / ((double) total)) * 100.0d) + "%");
    }
}
