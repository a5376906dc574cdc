/*
 * Row click handler for DetailCoursewareView that passes the tapped name view, its attachment and
 * the section's adapter on to downloadAttachment. Keeping the adapter lets the later download
 * callback refresh the right list.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailCourseware;

import android.view.View;
import android.widget.TextView;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.adapter.BaseListFlexAdapter;

 class AttachItemClickListener implements View.OnClickListener {
    final DetailCoursewareView view;
    final Attachment attachment;
    final BaseListFlexAdapter adapter;

    AttachItemClickListener(DetailCoursewareView view, Attachment attachment, BaseListFlexAdapter adapter) {
        this.view = view;
        this.attachment = attachment;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        this.view.downloadAttachment((TextView) view, attachment, adapter);
    }
}
