/*
 * Follows one attachment download. onProgress writes a whole-number percentage into the row text.
 * onSuccess stores the local path, opens the file and refreshes the list, and onFailure clears the
 * path and refreshes the list.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.view;

import android.widget.TextView;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.listener.FileLoadListener;

import java.text.DecimalFormat;

class DownloadCallback implements FileLoadListener {

    final AttachsView view;
    final Attachment attachment;
    final BaseListFlexAdapter adapter;
    final DecimalFormat format;
    final TextView progressView;

    DownloadCallback(AttachsView view, Attachment attachment, BaseListFlexAdapter adapter, DecimalFormat format, TextView progressView) {
        this.view = view;
        this.attachment = attachment;
        this.adapter = adapter;
        this.format = format;
        this.progressView = progressView;
    }

    @Override
    public void onFailure(String message) {
        // Clearing the path makes the next tap start a new download instead of trying to open a
        // file.
        attachment.setPath(null);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(String path) {
        attachment.setPath(path);
        view.openFile(path);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onProgress(int percent, int total) {
        attachment.setStatus(1);
        // For 1 of 3 units, progress is 0.333, which becomes 33.3 and is shown as "33%".
        double progress = (double) percent / (double) total;
        String percentText = format.format(progress * 100);
        progressView.setText(percentText + "%");
    }


}
