/*
 * Handles a tap on one attachment shown by a DetailLineImageView. If the view has an
 * imageItemClickListener, the tap goes to it with the view's whole attachment list and this item's
 * position. Otherwise images open ImagePagerActivity at that position over the view's image URLs,
 * and videos open VideoPlayActivity with their path and first image.
 */
package com.cs.jeeancommon.ui.widget.form;

import android.view.View;

import com.cs.basemodule.bean.Attachment;
import com.cs.commonview.module.previewImage.ImagePagerActivity;
import com.cs.jeeancommon.ui.jeeanTask.details.detailLiveVideo.VideoPlayActivity;

import java.util.ArrayList;

class AttachmentClickListener implements View.OnClickListener {

    final DetailLineImageView view;
    final int position;
    final Attachment attachment;

    AttachmentClickListener(DetailLineImageView view, int position, Attachment attachment) {
        this.view = view;
        this.position = position;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v) {
        if (view.imageItemClickListener != null) {
            view.imageItemClickListener.onPreview((ArrayList) view.attachments, position);
        } else {
            // With no listener set, an attachment of any other type does nothing on tap.
            if (attachment.getAttachmentType() == Attachment.TYPE_IMAGE) {
                ImagePagerActivity.start(v.getContext(), view.getImageUrls(), position);
            } else if (attachment.getAttachmentType() == Attachment.TYPE_VIDEO) {
                VideoPlayActivity.start(v.getContext(), attachment.getAttachmentPath(), attachment.getFirstImg());
            }
        }
    }
}
