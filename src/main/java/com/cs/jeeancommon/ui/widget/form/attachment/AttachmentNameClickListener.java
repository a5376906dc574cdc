/*
 * Click handler for a file-name row; it hands the attachment and the row's progress TextView to
 * the adapter, which opens the cached file or starts a download shown in that view.
 */
package com.cs.jeeancommon.ui.widget.form.attachment;

import android.view.View;
import android.widget.TextView;

import com.cs.basemodule.bean.Attachment;

class AttachmentNameClickListener implements View.OnClickListener {

    final AttachmentAdapter adapter;
    final TextView nameView;
    final Attachment attachment;

    AttachmentNameClickListener(AttachmentAdapter adapter, TextView nameView, Attachment attachment) {
        this.adapter = adapter;
        this.nameView = nameView;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v) {
        adapter.downloadAttachment(nameView, attachment);
    }

}
