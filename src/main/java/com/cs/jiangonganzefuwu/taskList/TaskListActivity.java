/*
 * Hosts the task list as three tabs built from one fragment class, one tab per data status:
 * waiting, in progress and completed.
 */
package com.cs.jiangonganzefuwu.taskList;

import androidx.fragment.app.Fragment;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.taskcommon.base.BaseTasksTabActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 建工安责险 任务列表  */
@RouterAnno(host = "TaskJianGongAnZeFuWu", desc = "建工安责险任务列表界面", path = "List")
public class TaskListActivity extends BaseTasksTabActivity {

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        // The fragment order must match the order of titles in the type_excute string array, since
        // each title is meant to label the fragment at the same position.
        list.add(TaskListFragment.newInstance("waiting_exe"));
        list.add(TaskListFragment.newInstance("process"));
        list.add(TaskListFragment.newInstance("completed"));
        return list;
    }

    @Override
    protected List<String> getTitles() {
        return Arrays.asList(getResources().getStringArray(LayoutIds.type_excute));
    }

    @Override
    protected void initToolbar() {
        // Base toolbar setup runs first, then the back icon and title are applied over it.
        super.initToolbar();
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("建工安责险服务");
        this.setToolbarOptions(options );
    }
}
