/*
 * Click handler for the section's "all" button that opens AllAttachActivity with every attachment
 * the section holds.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailCourseware;

import android.view.View;

import java.util.ArrayList;

class OpenAllClickListener implements View.OnClickListener {
    final DetailCoursewareView view;

    OpenAllClickListener(DetailCoursewareView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        AllAttachActivity.start(this.view.getContext(), (ArrayList) this.view.attachments);
    }
}
