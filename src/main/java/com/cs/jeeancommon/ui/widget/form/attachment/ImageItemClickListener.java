/*
 * Grid cell click handler: a listener set on the grid receives the full attachment list and the
 * index; otherwise videos open the player and images open the pager.
 */
package com.cs.jeeancommon.ui.widget.form.attachment;

import android.view.View;
import android.widget.ImageView;

import com.cs.basemodule.bean.Attachment;
import com.cs.commonview.module.previewImage.ImagePagerActivity;
import com.cs.jeeancommon.ui.jeeanTask.details.detailLiveVideo.VideoPlayActivity;

import java.util.ArrayList;

class ImageItemClickListener implements View.OnClickListener {

    final AttachmentImageGrid owner;
    final int position;
    final Attachment attachment;
    final ImageView imageView;

    ImageItemClickListener(AttachmentImageGrid owner, int position, Attachment attachment, ImageView imageView) {
        this.owner = owner;
        this.position = position;
        this.attachment = attachment;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            // The cast needs the list given to setAttachments to be an ArrayList, or a
            // ClassCastException follows.
            owner.listener.onItemClick((ArrayList<Attachment>) owner.getAttachments(), position);
        } else {
            // Video start uses the image view's context; the pager below gets every attachment's
            // url, so position indexes the full list.
            if (attachment.getAttachmentType() == Attachment.TYPE_VIDEO) { //视频
                VideoPlayActivity.start(imageView.getContext(), attachment.getAttachmentPath(), attachment.getFirstImg());
                return;
            } else if (attachment.getAttachmentType() == Attachment.TYPE_IMAGE) // 图片
                ImagePagerActivity.start(v.getContext(), owner.getAttachmentUrls(owner.getAttachments()), position);
        }
    }

}
