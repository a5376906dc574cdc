package com.cs.anzefuwu.task_jizhongpeixun.execute;

import com.cs.anzefuwu.task_jizhongpeixun.execute.BaseResultExecuteActivity;
import com.xiaojinzi.component.anno.RouterAnno;

/**
 * Signed-in 集中服务 task: the scene record, remark and photos that its finished result tab shows.
 */
@RouterAnno(
        host = "Anzefuwu",
        path = "JiZhongFuWu_TaskSignedin",
        desc = "集中服务任务已签到界面"
)
public class JzpxExecuteActivity extends BaseResultExecuteActivity {

    @Override
    protected String getSceneTitle() {
        return "现场记录";
    }
}
