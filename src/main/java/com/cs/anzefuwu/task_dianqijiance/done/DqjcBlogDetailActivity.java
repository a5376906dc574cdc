/*
 * Opens a two-tab screen for one finished task. The static start method launches it with a task id
 * and an optional type name. getFragments builds the result tab and then the detail tab from the
 * inherited taskId, and getTitles reads the tab names from a string array.
 */
package com.cs.anzefuwu.task_dianqijiance.done;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ids.ArrayIds;
import com.cs.taskcommon.base.BaseTasksTabActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RouterAnno(
        host = "Anzefuwu",
        path = "DianQiJianCe_TaskDone",
        desc = "电气检测任务已完成界面"
)
public class DqjcBlogDetailActivity extends BaseTasksTabActivity {

    /**
     * The task id is always put into the intent, but typeName is added only when it is non-null,
     * so a reader of that extra finds it absent rather than null.
     */
    public static final void start(Activity context, long taskId, String typeName) {
        Intent intent = new Intent(context, DqjcBlogDetailActivity.class);
        intent.putExtra("taskId", taskId);
        if (typeName != null) {
            intent.putExtra("typeName", typeName);
        }
        context.startActivity(intent);
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Tabs are paired with the titles from the string array by position, so the result
        // fragment must stay first and the detail fragment second to match the array order.
        fragments.add(DqjcTaskResultFragment.newInstance(taskId));
        fragments.add(DqjcTaskDetailFragment.newInstance(taskId));
        return fragments;
    }

    @Override
    protected List<String> getTitles() {
        return Arrays.asList(getResources().getStringArray(ArrayIds.task_detail_tabname));
    }
}
