/*
 * Routable screen that lists organ service tasks in tabs, with one OrganTaskListFragment for each
 * data status: waiting_exe, process and completed. Tab titles come from a string array resource.
 * The toolbar gets a back arrow and a fixed title.
 */
package com.cs.jigou_anzefuwu.taskList;

import app.organ.nav.ArrayResIds;
import app.organ.nav.DrawableResIds;

import androidx.fragment.app.Fragment;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.taskcommon.base.BaseTasksTabActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RouterAnno(
        desc = "机构服务任务列表",
        host = "TaskJiGouAnZeFuWu",
        path = "List"
)
public class OrganTaskListActivity extends BaseTasksTabActivity {
    @Override
    protected List<Fragment> getFragments() {
        // The order here sets the tab order and must match the title array.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(OrganTaskListFragment.newInstance("waiting_exe"));
        fragments.add(OrganTaskListFragment.newInstance("process"));
        fragments.add(OrganTaskListFragment.newInstance("completed"));
        return fragments;
    }

    @Override
    protected List<String> getTitles() {
        // The resource array should hold three entries, in the same order as the fragments above.
        return Arrays.asList(getResources().getStringArray(ArrayResIds.type_excute));
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setIcon(DrawableResIds.ic_arrow_back_white_24dp);
        options.setTitle("机构服务");
        setToolbarOptions(options);
    }


}
