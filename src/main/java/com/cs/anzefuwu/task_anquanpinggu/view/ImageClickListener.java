/*
 * Click handler for an image row that opens the full-screen pager at the row's position, but only
 * for attachments whose type is 1; the position is fixed when the row is bound.
 */
package com.cs.anzefuwu.task_anquanpinggu.view;

import android.view.View;

import com.cs.basemodule.bean.Attachment;
import com.cs.commonview.module.previewImage.ImagePagerActivity;

class ImageClickListener implements View.OnClickListener {
    final PlanImageAdapter adapter;
    final Attachment attachment;
    final int position;

    ImageClickListener(PlanImageAdapter adapter, Attachment attachment, int position) {
        this.adapter = adapter;
        this.attachment = attachment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.attachment.getAttachmentType() == 1) {
            ImagePagerActivity.start(view.getContext(), this.adapter.getImageUrls(), this.position);
        }
    }
}
