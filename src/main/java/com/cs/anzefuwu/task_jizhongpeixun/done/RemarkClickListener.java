package com.cs.anzefuwu.task_jizhongpeixun.done;

import android.view.View;

import com.cs.anzefuwu.task_xianchangfengkong.done.remark.FkRemarkDetailActivity;

/**
 * Opens the task's remark with all its images and files; ignored until the result has loaded.
 */
class RemarkClickListener implements View.OnClickListener {
    private final JzpxTaskResultFragment fragment;

    RemarkClickListener(JzpxTaskResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.taskResult == null) {
            return;
        }
        FkRemarkDetailActivity.start(fragment.getActivity(), fragment.taskResult.getServiceTaskId(), "task_some", 0);
    }
}
