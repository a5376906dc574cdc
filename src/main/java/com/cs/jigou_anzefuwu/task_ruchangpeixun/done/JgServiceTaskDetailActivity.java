/*
 * Opens a tabbed screen for one finished service task. launch passes the task id in the intent,
 * and the tab list pairs a result fragment with a detail fragment built for that id.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.done;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cs.taskcommon.base.BaseTasksTabActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.organ.nav.ArrayResIds;

@RouterAnno(
        host = "TaskJiGouAnZeFuWu",
        path = "YingJiYanLian_TaskDone",
        desc = "机构服务应急演练|入场培训已完成界面"
)
public class JgServiceTaskDetailActivity extends BaseTasksTabActivity {

    /**
     * typeName is added only when it is non-null, so a receiver sees a missing extra rather than a
     * null one.
     */
    public static final void launch(Activity activity,long taskId, String typeName) {
        Intent intent = new Intent(activity, JgServiceTaskDetailActivity.class);
        intent.putExtra("taskId",taskId);
        if(typeName!=null)
            intent.putExtra("typeName",typeName);
        activity.startActivity(intent);
    }

    @Override
    protected List<Fragment> getFragments() {
        // The result tab comes first and the detail tab second; this order must agree with the
        // order of names in the task_detail_tabname array.
        List<Fragment> list = new ArrayList<>();
        list.add(JgServiceTaskResultFragment.newInstance(taskId));
        list.add(JgServiceTaskDetailFragment.newInstance(taskId));
        return list;
    }

    @Override
    protected List<String> getTitles() {
        return Arrays.asList(getResources().getStringArray(ArrayResIds.task_detail_tabname));
    }
}
