/*
 * Opens the detail fragment's QR dialog for the held display whenever an attachment gallery
 * preview is requested.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.done;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.widget.form.attachment.AttachmentGallery;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;

import java.util.ArrayList;

class AttachmentRefreshListener implements
        AttachmentGallery.PreviewListener {

    final ZfServiceTaskDetailFragment detailFragment;
    final ZfTasksDisplay display;

    AttachmentRefreshListener(
            ZfServiceTaskDetailFragment detailFragment,
            ZfTasksDisplay display) {
        this.detailFragment = detailFragment;
        this.display = display;
    }

    @Override
    public void onPreview(
            ArrayList<Attachment> attachments,
            int index) {
        // The tapped attachments and index are ignored, so every preview opens the same dialog for
        // the display captured at construction.
        detailFragment.showQrDialog(display);
    }
}
