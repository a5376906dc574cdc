/*
 * Download listener for AllAttachActivity that shows progress in the tapped row's text, refreshes
 * the activity's adapter on the result, and opens the file once it succeeds.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailCourseware;

import android.widget.TextView;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.listener.FileLoadListener;

import java.text.DecimalFormat;

 class DownloadCallback implements FileLoadListener {
    final AllAttachActivity activity;
    final Attachment attachment;
    final DecimalFormat format;
    final TextView view;

    DownloadCallback(AllAttachActivity activity, Attachment attachment, DecimalFormat decimalFormat, TextView textView) {
        this.activity = activity;
        this.attachment = attachment;
        this.format = decimalFormat;
        this.view = textView;
    }

    @Override
    public void onFailure(String path) {
        // Clearing the path makes the next tap download again, not open a missing file.
        attachment.setPath(null);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(String path) {
        this.attachment.setPath(path);
        activity.adapter.notifyDataSetChanged();
        // Opens through the activity's openFile, so images go to an external app as well, not the
        // in-app viewer.
        activity.openFile(this.attachment.getPath());
    }

    @Override
    public void onProgress(int read, int total) {
        this.attachment.setStatus(1);
        // Example: read = 1 and total = 3 give 33.33, printed as "33%"; the text replaces the file name
        // until the adapter rebinds the row.
        this.view.setText(this.format.format((((double) read) / ((double) total)) * 100.0d) + "%");
    }
}
