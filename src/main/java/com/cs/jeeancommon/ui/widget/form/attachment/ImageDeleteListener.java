/*
 * Delete-icon handler that looks up the item at its bound position at click time and passes both
 * to the gallery's delete listener, if any.
 */
package com.cs.jeeancommon.ui.widget.form.attachment;

import android.view.View;

class ImageDeleteListener implements View.OnClickListener {

    final AttachmentGallery gallery;
    final int position;

    ImageDeleteListener(AttachmentGallery gallery, int position) {
        this.gallery = gallery;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (gallery.deleteListener != null) {
            gallery.deleteListener.onDelete(position, gallery.getItem(position));
        }
    }

}
