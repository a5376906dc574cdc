/*
 * Tabbed task list screen reached at TaskChuZuBaoFuwu/List. It supplies the base tab activity with
 * three CzbTaskListFragment pages and their titles from a string array. It also sets a back-arrow
 * icon and a fixed title on the toolbar.
 */
package com.cs.chuzubaofuwu.taskList;

import androidx.fragment.app.Fragment;

import app.resource.ArrayIds;
import app.resource.DrawableIds;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.taskcommon.base.BaseTasksTabActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RouterAnno(
        host = "TaskChuZuBaoFuwu",
        path = "List",
        desc = "出租屋任务列表"
)
public class CzbTaskListActivity extends BaseTasksTabActivity {

    @Override
    protected List<Fragment> getFragments() {
        // The page order waiting_exe, process, done is positional, so it has to stay in step with
        // the title array returned by getTitles.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CzbTaskListFragment.newInstance("waiting_exe"));
        fragments.add(CzbTaskListFragment.newInstance("process"));
        fragments.add(CzbTaskListFragment.newInstance("done"));
        return fragments;
    }

    @Override
    protected List<String> getTitles() {
        return Arrays.asList(getResources().getStringArray(ArrayIds.type_excute));
    }

    @Override
    protected void initToolbar() {
        // Runs the base toolbar setup first, then applies this screen's icon and title through
        // setToolbarOptions.
        super.initToolbar();
        BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle("出租保服务");
        setToolbarOptions(toolbarOptions);
    }
}
