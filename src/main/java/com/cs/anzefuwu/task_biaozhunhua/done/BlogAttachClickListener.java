/*
 * Opens the blog attachment screen for the loaded task result when the attachment row of the
 * result fragment is tapped.
 */
package com.cs.anzefuwu.task_biaozhunhua.done;

import android.view.View;

import com.cs.anzefuwu.task_biaozhunhua.done.attach.BlogAttachActivity;

class BlogAttachClickListener implements View.OnClickListener {

    final BzhOtherResultFragment fragment;

    BlogAttachClickListener(BzhOtherResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until the result request has succeeded, because the attachment comes
        // from that result.
        if (fragment.result == null) {return;}
        BlogAttachActivity.start(fragment.getContext(), fragment.result.getAttachmentBlog());
    }
}
