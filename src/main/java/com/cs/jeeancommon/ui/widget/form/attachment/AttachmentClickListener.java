/*
 * Delete-icon click handler for one attachment row; it passes the captured position and attachment
 * to the adapter's delete listener, read at click time, and does nothing when that listener is
 * null.
 */
package com.cs.jeeancommon.ui.widget.form.attachment;

import android.view.View;

import com.cs.basemodule.bean.Attachment;

class AttachmentClickListener implements View.OnClickListener {

    final AttachmentAdapter adapter;
    final int position;
    final Attachment attachment;

    AttachmentClickListener(AttachmentAdapter adapter, int position, Attachment attachment) {
        this.adapter = adapter;
        this.position = position;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onDelete(position, attachment);
        }
    }

}
