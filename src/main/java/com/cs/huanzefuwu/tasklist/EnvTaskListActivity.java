/*
 * Hosts the environmental-liability task list as three tabs, one EnvTaskListFragment per list type
 * ("waiting_exe", "process", "done"). Tab titles come from a string array resource, and the
 * toolbar gets a back icon and a fixed title. The base tab activity takes getFragments and
 * getTitles as its page and title sources.
 */
package com.cs.huanzefuwu.tasklist;

import androidx.fragment.app.Fragment;

import app.res2.AttrIds;
import app.res2.DrawableIds;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.taskcommon.base.BaseTasksTabActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 环责服务: 列表
 */
@RouterAnno(desc="环责服务列表", host = "HuanZeFuWu", path = "List")
public class EnvTaskListActivity extends BaseTasksTabActivity {

    @Override
    protected List<Fragment> getFragments(){
        // Each type string becomes the fragment's argument and is later sent as the "data_type"
        // query, so it must match the server's values.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(EnvTaskListFragment.newInstance("waiting_exe"));
        fragments.add(EnvTaskListFragment.newInstance("process"));
        fragments.add(EnvTaskListFragment.newInstance("done"));
        return fragments;
    }

    @Override
    protected List<String> getTitles() {
        return Arrays.asList(getResources().getStringArray(AttrIds.type_excute));
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle("环责险服务");
        applyToolbarOptions(toolbarOptions);
    }
}
