/*
 * Tap handler for one photo cell that opens the image pager. When the item has an address list,
 * the pager starts at the cell's adapter position.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailPhoto;

import app.util.StringUtils;

import android.view.View;

import com.cs.commonview.module.previewImage.ImagePagerActivity;

 class PhotoClickListener implements View.OnClickListener {
        final PhotoItem item;
        final int position;

        PhotoClickListener(PhotoItem item, int position) {
            this.item = item;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (StringUtils.hasItems(item.imageUrls)){
                ImagePagerActivity.start(v.getContext(), item.imageUrls, position);
            }else {
                // With no address list, the pager shows only this attachment's own address.
                ImagePagerActivity.start(v.getContext(), item.attachment.getAttachmentPath());
            }
        }
    }
