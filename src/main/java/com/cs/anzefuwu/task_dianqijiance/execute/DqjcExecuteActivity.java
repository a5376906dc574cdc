package com.cs.anzefuwu.task_dianqijiance.execute;

import com.cs.anzefuwu.task_jizhongpeixun.execute.BaseResultExecuteActivity;
import com.xiaojinzi.component.anno.RouterAnno;

/**
 * Signed-in 电气检测 task: the service suggestion, remark and photos that its finished result tab shows.
 */
@RouterAnno(
        host = "Anzefuwu",
        path = "DianQiJianCe_TaskSignedin",
        desc = "电气检测任务已签到界面"
)
public class DqjcExecuteActivity extends BaseResultExecuteActivity {

    @Override
    protected String getSceneTitle() {
        return "服务建议";
    }
}
