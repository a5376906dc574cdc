/*
 * Reacts to a preview tap in an attachment gallery by asking the detail fragment to show its QR
 * dialog for the task display captured at construction.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.done;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.widget.form.attachment.AttachmentGallery;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;

import java.util.ArrayList;

class AttachmentChangeListener implements AttachmentGallery.PreviewListener {
    final JgServiceTaskDetailFragment fragment;
    final JgTasksDisplay display;

    AttachmentChangeListener(JgServiceTaskDetailFragment fragment, JgTasksDisplay display) {
        this.fragment = fragment;
        this.display = display;
    }

    @Override
    public void onPreview(ArrayList<Attachment> attachments, int position) {
        // The tapped list and position are unused, so every preview opens the same dialog.
        fragment.showQrDialog(display);
    }
}
