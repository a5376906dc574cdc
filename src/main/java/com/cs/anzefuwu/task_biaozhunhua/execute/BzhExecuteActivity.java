package com.cs.anzefuwu.task_biaozhunhua.execute;

import com.cs.anzefuwu.task_jizhongpeixun.execute.BaseResultExecuteActivity;
import com.xiaojinzi.component.anno.RouterAnno;

/**
 * Signed-in 标准化 task: the service suggestion, remark and photos that its finished result tab shows.
 */
@RouterAnno(
        host = "Anzefuwu",
        path = "BiaoZhunHuaJianShe_TaskSignedin",
        desc = "标准化建设任务已签到界面"
)
public class BzhExecuteActivity extends BaseResultExecuteActivity {

    @Override
    protected String getSceneTitle() {
        return "服务建议";
    }
}
