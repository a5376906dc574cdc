/*
 * Handles a click on one attachment row: it passes the clicked view, its attachment and the list
 * adapter to AttachsView.downloadAttachment.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.view;

import android.view.View;
import android.widget.TextView;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.adapter.BaseListFlexAdapter;

class AttachClickListener implements View.OnClickListener {

    final AttachsView view;
    final Attachment attachment;
    final BaseListFlexAdapter adapter;

    AttachClickListener(AttachsView view, Attachment attachment, BaseListFlexAdapter adapter) {
        this.view = view;
        this.attachment = attachment;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the listener to sit on a TextView. AttachmentItem places it on
        // valueView, and that view then shows the download progress.
        view.downloadAttachment((TextView) v, attachment, adapter);
    }


}
