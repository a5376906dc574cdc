/*
 * Registered with the component framework as the TaskCommentNavigator, so message-center code can
 * ask whether a service name is an organ task and open its detail screen. toTasksDetail builds a
 * minimal OrganTasks that carries only the id and a service type with the process model and
 * service name. It then sends that task to the detail activity that matches the process model.
 */
package com.cs.jigou_anzefuwu.service;

import app.organ.nav.OrganTaskRouter;
import app.util.Logger;

import android.app.Activity;

import androidx.annotation.UiThread;

import com.cs.basemodule.contract.TaskCommentNavigator;
import com.cs.jigou_anzefuwu.taskList.OrganTasks;
import com.cs.jigou_anzefuwu.task_ruchangpeixun.detail.JgTaskDetailActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgFkTaskDetailActivity;
import com.cs.taskcommon.entity.ServiceTypeObj;
import com.xiaojinzi.component.anno.ServiceAnno;

@UiThread
@ServiceAnno(TaskCommentNavigator.class)
public class MessageCenterServiceIml implements TaskCommentNavigator {

    @Override
    public boolean contains(String serviceName) {
        // A null name returns false before organTaskNames is checked.
        if (serviceName == null){
            return false;
        }
        return OrganTaskRouter.organTaskNames.contains(serviceName);
    }

    @Override
    public void toTasksDetail(Activity activity, long mainId, String processModel, String serviceName) {

        Logger.info("---------机构安责服务消息跳转详情-----------");

        // The message id is used as both object id and task id, and every other field keeps its
        // default value.
        final OrganTasks organTasks = new OrganTasks();
        organTasks.setObject_id(mainId);
        organTasks.setTaskId(mainId);
        final ServiceTypeObj serviceTypeObj = new ServiceTypeObj();
        serviceTypeObj.setProcessModel(processModel);
        serviceTypeObj.setServiceName(serviceName);
        organTasks.setService_type_obj(serviceTypeObj);

        // processModel must be non-null, because a Java switch on a null String throws
        // NullPointerException. Unknown models fall through and open nothing.
        switch (processModel) {
            case "organ_task":
                JgFkTaskDetailActivity.start(activity,organTasks);
                break;
            case "organ_service_task":
                JgTaskDetailActivity.start(activity,organTasks);
                break;
            default:
                break;
        }

    }
}
