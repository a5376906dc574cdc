/*
 * Row click handler for AllAttachActivity that forwards the tapped name view and its attachment to
 * downloadAttachment.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailCourseware;

import android.view.View;
import android.widget.TextView;

import com.cs.basemodule.bean.Attachment;

 class AttachClickListener implements View.OnClickListener {
    final AllAttachActivity activity;
    final Attachment attachment;

    AttachClickListener(AllAttachActivity activity, Attachment attachment) {
        this.activity = activity;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View view) {
        // The cast holds because AttachmentItem sets this listener on its TextView name view,
        // which then shows the download progress.
        activity.downloadAttachment((TextView) view, attachment);
    }
}
