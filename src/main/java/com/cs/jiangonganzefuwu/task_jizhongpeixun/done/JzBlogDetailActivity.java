/*
 * Completed-task screen with two tabs built on BaseTasksTabActivity: the service result first,
 * then the task detail, both created for the same taskId, with tab labels read from a string array
 * resource.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.done;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cs.taskcommon.base.BaseTasksTabActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.resources2.LayoutIds;

@RouterAnno(
        host = "TaskJianGongAnZeFuWu",
        path = "JiZhongPeiXun_TaskDone",
        desc = "集中服务已完成界面"
)
// 集中服务任务已完成界面
public class JzBlogDetailActivity extends BaseTasksTabActivity {

    public static final void start(Activity activity, long taskId, String typeName) {
        Intent intent = new Intent(activity, JzBlogDetailActivity.class);
        intent.putExtra("taskId", taskId);
        // typeName is optional; a null value leaves the extra out instead of storing null.
        if (typeName != null) {
            intent.putExtra("typeName", typeName);
        }
        activity.startActivity(intent);
    }

    @Override
    protected List<Fragment> getFragments() {
        // 每个页面的fragment
        List<Fragment> list = new ArrayList<>();
        // The order here sets the tab order, result before detail.
        list.add(JzTaskSomeResultFragment.newInstance(taskId));
        list.add(JzTaskSomeDetailFragment.newInstance(taskId));
        return list;
    }

    @Override
    protected List<String> getTitles() {
        // 拿到任务详情的导航条的文字
        String[] titles = getResources().getStringArray(LayoutIds.task_detail_tabname);
        return Arrays.asList(titles);
    }
}
