/*
 * Three-tab screen listing government service tasks, registered with the router under the host and
 * path below. It creates one ZfTaskListFragment per data status and takes the tab titles from a
 * string array resource.
 */
package com.cs.zhengfu_anzefuwu.taskList;

import androidx.fragment.app.Fragment;

import app.resource2.ArrayRes;
import app.resource2.DrawableRes;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.taskcommon.base.BaseTasksTabActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RouterAnno(
        host = "TaskZhengFuAnZeFuWu",
        path = "List",
        desc = "政府安责险服务任务列表"
)
public class ZfTaskListActivity extends BaseTasksTabActivity {

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Each string becomes the "data_status" request parameter. TaskExecuteListener compares
        // against "waiting_exe" and "process", so these exact values matter.
        fragments.add(ZfTaskListFragment.newInstance("waiting_exe"));
        fragments.add(ZfTaskListFragment.newInstance("process"));
        fragments.add(ZfTaskListFragment.newInstance("completed"));
        return fragments;
    }

    @Override
    protected List<String> getTitles() {
        return Arrays.asList(getResources().getStringArray(ArrayRes.type_excute));
    }

    @Override
    protected void initToolbar() {
        // The base toolbar setup runs first; setupToolbar then applies this screen's title and
        // back-arrow icon.
        super.initToolbar();
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle("政府服务");
        setupToolbar(options);
    }

}
