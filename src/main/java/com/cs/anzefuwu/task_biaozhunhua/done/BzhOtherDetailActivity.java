/*
 * Hosts the completed-task screen as two tabs, each created with the task id: the result fragment
 * first and the detail fragment second. Tab titles come from a string array resource, so its
 * entries must stay in the same order as the fragments list.
 */
package com.cs.anzefuwu.task_biaozhunhua.done;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cs.taskcommon.base.BaseTasksTabActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ids.ArrayIds;

@RouterAnno(
        host = "Anzefuwu",
        path = "BiaoZhunHuaJianShe_TaskDone",
        desc = "标准化建设任务已完成界面")
public class BzhOtherDetailActivity extends BaseTasksTabActivity {

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> result = new ArrayList<>();
        result.add(BzhOtherResultFragment.newInstance(taskId));
        result.add(BzhOtherDetailFragment.newInstance(taskId));
        return result;
    }

    @Override
    protected List<String> getTitles() {
        return Arrays.asList(getResources().getStringArray(ArrayIds.task_detail_tabname));
    }

    /**
     * Puts the task id under "taskId". The type name is added only when it is non-null, so
     * anything reading the intent must tolerate its absence.
     */
    public  static  final void start(Activity activity, long taskId, String typeName){
        Intent intent = new Intent(activity, BzhOtherDetailActivity.class);
        intent.putExtra("taskId",taskId);
        if(typeName !=null){
            intent.putExtra("typeName",typeName);
        }
        activity.startActivity(intent);
    }

}
