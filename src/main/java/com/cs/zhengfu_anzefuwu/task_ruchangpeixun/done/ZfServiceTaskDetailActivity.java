/*
 * Shows a task's done screen as two tabs, a result fragment and a detail fragment, both built for
 * the inherited taskId. The tab titles come from a string array resource. The router annotation
 * registers the screen under a host and a path, and start launches it directly with extras.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.done;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.resource2.ArrayRes;

import com.cs.taskcommon.base.BaseTasksTabActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RouterAnno(
        host = "TaskZhengFuAnZeFuWu",
        path = "YingJiYanLian_TaskDone",
        desc = "政府入场培训|应急演练任务已完成界面"
)
public class ZfServiceTaskDetailActivity extends BaseTasksTabActivity {

    /**
     * typeName is added only when it is non-null, so a reader gets null for that extra when it was
     * left out.
     */
    public static final void start(Activity activity, long taskId, String typeName) {
        Intent intent = new Intent(activity, ZfServiceTaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        if (typeName != null) intent.putExtra("typeName", typeName);
        activity.startActivity(intent);
    }

    @Override
    protected List<Fragment> getFragments() {
        // Insertion order fixes the tabs: index 0 is the result and index 1 is the detail, and
        // titles pair with them by position.
        List<Fragment> fragments = new ArrayList<>();
        ZfServiceTaskResultFragment resultFragment = ZfServiceTaskResultFragment.newInstance(this.taskId);
        fragments.add(resultFragment);
        ZfServiceTaskDetailFragment detailFragment = ZfServiceTaskDetailFragment.newInstance(this.taskId);
        fragments.add(detailFragment);
        return fragments;
    }

    @Override
    protected List<String> getTitles() {
        return Arrays.asList(getResources().getStringArray(ArrayRes.task_detail_tabname));
    }
}
