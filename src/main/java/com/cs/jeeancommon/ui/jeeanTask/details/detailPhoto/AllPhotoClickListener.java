/*
 * Click handler that opens AllPhotoActivity with the full attachment list held by a
 * DetailPhotoView.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailPhoto;

import android.view.View;

import com.cs.basemodule.bean.Attachment;

import java.util.ArrayList;

 class AllPhotoClickListener implements View.OnClickListener {
         final DetailPhotoView view;

        AllPhotoClickListener(DetailPhotoView view) {
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            // The cast relies on photos being the ArrayList that DetailPhotoView creates and only
            // refills.
            AllPhotoActivity.start(view.getContext(), (ArrayList<Attachment>) view.photos);
        }
    }
