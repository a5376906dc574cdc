/*
 * Registered through ServiceAnno as the TaskListNavigator implementation. It answers whether a
 * service type belongs to this module and opens the matching task detail screen from a message.
 * toTasksDetail builds a minimal Tasks holding only the object id and a service type object with
 * process model and name, then picks the destination screen by process model.
 */
package com.cs.anzefuwu.service;

import app.task.navigation.TaskRouter;
import app.util.Logger;

import android.app.Activity;

import androidx.annotation.UiThread;

import com.cs.anzefuwu.task_anquanpinggu.detail.TasksDetailsActivity;
import com.cs.anzefuwu.task_biaozhunhua.detail.BzhDetailActivity;
import com.cs.anzefuwu.task_dianqijiance.detail.DqjcTaskDetailActivity;
import com.cs.anzefuwu.task_jizhongpeixun.detail.JzpxTaskDetailActivity;
import com.cs.anzefuwu.task_ruchangpeixun.detail.RcpxTaskDetailActivity;
import com.cs.anzefuwu.task_xianchangfengkong.detail.FkTaskDetailActivity;
import com.cs.basemodule.contract.TaskListNavigator;
import com.cs.taskcommon.entity.ServiceTypeObj;
import com.cs.taskcommon.entity.Tasks;
import com.xiaojinzi.component.anno.ServiceAnno;

@ServiceAnno(TaskListNavigator.class)
@UiThread
public class MessageCenterServiceIml implements TaskListNavigator {

    public MessageCenterServiceIml() {
    }

    @Override
    public boolean contains(String serviceType) {
        // A null type is never contained; otherwise membership in TaskRouter.taskTypes decides.
        if (serviceType == null) return false;
        return TaskRouter.taskTypes.contains(serviceType);
    }

    @Override
    public void toTasksDetail(Activity activity, long objectId, String processModel, String serviceName) {
        Logger.info("---------安责服务消息跳转详情-----------");
        // This stub carries no status or address. Only the safety-evaluation screen receives it
        // whole, and that screen fills status and address from its details response.
        Tasks tasks = new Tasks();
        tasks.setObject_id(objectId);
        ServiceTypeObj serviceTypeObj = new ServiceTypeObj();
        serviceTypeObj.setProcessModel(processModel);
        serviceTypeObj.setServiceName(serviceName);
        tasks.setService_type_obj(serviceTypeObj);

        // Every case except safety_eval passes just the object id; for example, "other" with id 42
        // opens DqjcTaskDetailActivity for 42. A process model that matches no case opens nothing.
        switch (processModel) {
            case "service_task": // 入场培训
                RcpxTaskDetailActivity.start(activity, tasks.getObject_id());
                break;
            case "safety_eval": // 安全评估
                TasksDetailsActivity.start(activity, tasks);
                break;
            case "task_some": // 集中培训
                JzpxTaskDetailActivity.start(activity, tasks.getObject_id());
                break;
            case "other": // 电气检测
                DqjcTaskDetailActivity.start(activity, tasks.getObject_id());
                break;
            case "task": // 现场风控
                FkTaskDetailActivity.start(activity, tasks.getObject_id());
                break;
            case "bzh_other": // 标准化
                BzhDetailActivity.start(activity, tasks.getObject_id());
                break;
        }
    }


}
