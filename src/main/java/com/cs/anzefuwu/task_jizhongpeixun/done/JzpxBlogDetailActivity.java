/*
 * Tabbed screen for a finished service task, registered with the router under the given host and
 * path. start puts the task id, and optionally a type name, into the launching Intent. The tab
 * base class gets a result tab and a detail tab, each created with taskId, and takes its tab
 * titles from a string array resource.
 */
package com.cs.anzefuwu.task_jizhongpeixun.done;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ids.ArrayIds;
import app.ids.DrawableIds;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.taskcommon.base.BaseTasksTabActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RouterAnno(desc = "集中服务任务已完成界面", host = "Anzefuwu", path = "JiZhongFuWu_TaskDone")
public class JzpxBlogDetailActivity extends BaseTasksTabActivity {

    /**
     * When typeName is null the extra is left out, so anything reading "typeName" finds it missing
     * rather than set to null.
     */
    public static final void start(Activity context, long taskId, String typeName) {
        Intent intent = new Intent(context, JzpxBlogDetailActivity.class);
        intent.putExtra("taskId", taskId);
        if (typeName != null)
            intent.putExtra("typeName", typeName);
        context.startActivity(intent);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Runs after the base toolbar setup, then applies a back-arrow icon and a fixed title
        // through setToolbarOptions.
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("服务详情");
        this.setToolbarOptions(options);
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();

        Fragment result = JzpxTaskResultFragment.newInstance(taskId);
        fragments.add(result);

        Fragment detail = JzpxTaskDetailFragment.newInstance(taskId);
        fragments.add(detail);

        return fragments;
    }

    @Override
    protected List<String> getTitles() {
        return Arrays.asList(getResources().getStringArray(ArrayIds.task_detail_tabname));
    }

}
