/*
 * Download callbacks for one attachment that keep its status flag, local path and progress text in
 * step with the load.
 */
package com.cs.jeeancommon.ui.widget.form.attachment;

import android.view.View;
import android.widget.TextView;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.listener.FileLoadListener;

import java.text.DecimalFormat;

class DownloadListener implements FileLoadListener {

    final AttachmentAdapter adapter;
    final Attachment attachment;
    final TextView progressView;
    final DecimalFormat format;

    DownloadListener(AttachmentAdapter adapter, Attachment attachment, TextView progressView, DecimalFormat format) {
        this.adapter = adapter;
        this.attachment = attachment;
        this.progressView = progressView;
        this.format = format;
    }

    @Override
    public void onFailure(String error) {
        attachment.setStatus(0);
        progressView.setVisibility(View.GONE);
        // Clearing the path makes the next tap download again instead of trying a cached file.
        attachment.setPath(null);
    }

    @Override
    public void onSuccess(String path) {
        attachment.setStatus(0);
        progressView.setVisibility(View.GONE);
        // Saving the path lets the adapter's exists check open the file directly on the next tap.
        attachment.setPath(path);
        adapter.openFile(path);
    }

    @Override
    public void onProgress(int downloadSize, int totalSize) {
        attachment.setStatus(1);
        progressView.setVisibility(View.VISIBLE);
        // With 512 of 2048 bytes this is 25.0, which the "#" pattern formats as "(25%)"; fractions
        // are rounded to whole numbers.
        double percent = downloadSize / (double) totalSize * 100;
        String percentString = format.format(percent);
        progressView.setText("(" + percentString + "%)");
    }

}
