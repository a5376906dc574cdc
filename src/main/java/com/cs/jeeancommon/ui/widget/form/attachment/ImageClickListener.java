/*
 * Thumbnail click handler for the gallery. A preview listener, if set, takes over and gets the
 * whole backing list with the clicked position. Otherwise images open the pager over getImageUrls,
 * videos open the player with their path and first image, and other types do nothing.
 */
package com.cs.jeeancommon.ui.widget.form.attachment;

import android.view.View;

import com.cs.basemodule.bean.Attachment;
import com.cs.commonview.module.previewImage.ImagePagerActivity;
import com.cs.jeeancommon.ui.jeeanTask.details.detailLiveVideo.VideoPlayActivity;

import java.util.ArrayList;

class ImageClickListener implements View.OnClickListener {

    final AttachmentGallery gallery;
    final int position;
    final Attachment attachment;

    ImageClickListener(AttachmentGallery gallery, int position, Attachment attachment) {
        this.gallery = gallery;
        this.position = position;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v) {
        if (gallery.previewListener != null) {
            // The return keeps the built-in viewers from opening when a preview listener handles
            // the click.
            gallery.previewListener.onPreview((ArrayList<Attachment>) gallery.getDataList(), position);
            return;
        }

        if (attachment.getAttachmentType() == Attachment.TYPE_IMAGE) {  // 图片
            // 转跳到看大图界面
            ImagePagerActivity.start(v.getContext(), gallery.getImageUrls(), position);
        } else if (attachment.getAttachmentType() == Attachment.TYPE_VIDEO) { //视频
            VideoPlayActivity.start(v.getContext(), attachment.getAttachmentPath(), attachment.getFirstImg());
        }
    }

}
