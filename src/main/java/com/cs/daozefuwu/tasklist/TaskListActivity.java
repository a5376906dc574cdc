/*
 * Shows the road-service task list as three tabs, one TaskListFragment per data type in the order
 * waiting, in process and done, with tab titles taken from a string array resource.
 */
package com.cs.daozefuwu.tasklist;

import androidx.fragment.app.Fragment;

import app.res.ArrayResources;
import app.res.DrawableResources;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.taskcommon.base.BaseTasksTabActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RouterAnno(
        host = "TaskDaoZeFuwu",
        desc = "道责（承运人）服务列表",
        path = "List"
)
public class TaskListActivity extends BaseTasksTabActivity
{

    @Override
    protected List<Fragment> getFragments() {
        // Each type string is sent as data_type in the search and also drives row binding and
        // event handling, so it must match those literals.
        List fragments = new ArrayList();
        fragments.add(TaskListFragment.newInstance("waiting_exe"));
        fragments.add(TaskListFragment.newInstance("process"));
        fragments.add(TaskListFragment.newInstance("done"));
        return fragments;
    }

    @Override
    protected List<String> getTitles() {
        return Arrays.asList(this.getResources().getStringArray(ArrayResources.type_excute));
    }

    @Override
    protected void initToolbar() {
        // The base toolbar is set up first, then replaced with a back arrow and a fixed title.
        super.initToolbar();
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
        options.setTitle("道责服务");
        this.setToolbar(options);
    }
}
