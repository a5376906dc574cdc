/*
 * Receives the CacheLoader callbacks for one service report download and reflects them in the
 * report's text view. Progress rewrites the text with a percentage. Failure restores the bare name
 * and clears the path. Success records the path on the attachment and asks the owner to open the
 * file.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailServiceReport;

import android.widget.TextView;

import app.util.ToastUtils;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.listener.FileLoadListener;

import java.text.DecimalFormat;

class ServiceReportDownloadListener implements FileLoadListener {
            final DetailServiceReportView owner;
            final Attachment attachment;
            final DecimalFormat format;
            final TextView textView;

            ServiceReportDownloadListener(DetailServiceReportView owner, Attachment attachment, DecimalFormat format, TextView textView) {
                this.owner = owner;
                this.attachment = attachment;
                this.format = format;
                this.textView = textView;
            }

            @Override
            public void onFailure(String error) {
                // Clearing the path makes the next tap download again instead of trying to open a
                // missing file.
                attachment.setPath(null);
                textView.setText(attachment.getName());
                ToastUtils.show(textView.getContext(), "下载失败");
            }

            @Override
            public void onSuccess(String path) {
                // Storing the path lets later taps open the local copy without a new download.
                attachment.setPath(path);
                owner.createTextView(path);
            }

            @Override
            public void onProgress(int progress, int max) {
                attachment.setStatus(1);
                double value = progress;
                double total = max;
                // Rounded with the owner's "#" format. For example, 512 of 1024 gives "50", shown
                // as the name plus "  50%". 996 of 1000 is 99.6, which rounds to "100" and shows
                // the name alone.
                String percent = format.format(value / total * 100.0);
                if (percent.equals("100")) {
                    textView.setText(attachment.getName());
                } else {
                    textView.setText(attachment.getName() + "  " + percent + "%");
                }
            }
        }
