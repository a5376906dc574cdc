/*
 * Records the tapped row as the owning ImageUploadView's currentPhotoView, so that view's
 * onActivityResult passes the next picker result to that row; it changes nothing else.
 */
package com.cs.user.ui.auth.view;

import android.view.View;
import android.widget.AdapterView;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    final ImageUploadView uploadView;
    final ChoosePhotoTitleView photoView;

    PhotoItemClickListener(ImageUploadView uploadView, ChoosePhotoTitleView photoView) {
        this.uploadView = uploadView;
        this.photoView = photoView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        uploadView.currentPhotoView = photoView;
    }
}
