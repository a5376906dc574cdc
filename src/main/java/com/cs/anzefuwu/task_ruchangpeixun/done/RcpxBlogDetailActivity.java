/*
 * Completed-task screen with two tabs, results first and service details second. Both tabs are
 * built from the taskId the base class holds, and the tab titles come from a string-array
 * resource.
 */
package com.cs.anzefuwu.task_ruchangpeixun.done;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ids.ArrayIds;

import com.cs.taskcommon.base.BaseTasksTabActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 入场培训和应急演练任务完成
 */
@RouterAnno(
        host = "Anzefuwu",
        path = "RuChangPeiXun_TaskDone",
        desc = "入场培训和应急演练任务已完成界面"
)
public class RcpxBlogDetailActivity extends BaseTasksTabActivity {
    /**
     * Adds typeName only when it is non-null. This class never reads it back.
     */
    public static final void start(Activity activity, long taskId, String typeName) {
        Intent intent = new Intent(activity, RcpxBlogDetailActivity.class);
        intent.putExtra("taskId", taskId);

        if (typeName != null) {
            intent.putExtra("typeName", typeName);
        }

        activity.startActivity(intent);
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Each fragment receives the same task id through its arguments bundle.
        fragments.add(RcpxBlogResultFragment.newInstance(taskId));
        fragments.add(RcpxBlogDetailFragment.newInstance(taskId));
        return fragments;
    }

    @Override
    protected List<String> getTitles() {
        return Arrays.asList(getResources().getStringArray(ArrayIds.task_detail_tabname));
    }
}
