package com.cs.daozefuwu.common.service;

import app.task.carrier.CarrierTaskRouter;
import app.util.Logger;

import android.app.Activity;

import androidx.annotation.UiThread;

import com.cs.basemodule.contract.TaskFilterNavigator;
import com.cs.daozefuwu.common.entity.DzxTasks;
import com.cs.taskcommon.entity.ServiceTypeObj;
import com.xiaojinzi.component.anno.ServiceAnno;
import com.xiaojinzi.component.impl.Router;

/**
 * The message centre's navigator for carrier tasks: a message names the task by id, and the task
 * opens on its detail screen, which loads it (and offers sign-in while it waits).
 */
@UiThread
@ServiceAnno(TaskFilterNavigator.class)
public class MessageCenterServiceIml implements TaskFilterNavigator {

    @Override
    public boolean contains(String processModel) {
        if (processModel == null) {
            return false;
        }
        return CarrierTaskRouter.taskTypes.contains(processModel);
    }

    @Override
    public void toTasksDetail(Activity activity, long objectId, String processModel, String serviceName) {
        Logger.log("---------道责服务消息跳转详情-----------");
        DzxTasks tasks = new DzxTasks();
        tasks.setObject_id(objectId);
        ServiceTypeObj serviceTypeObj = new ServiceTypeObj();
        serviceTypeObj.setProcessModel(processModel);
        serviceTypeObj.setServiceName(serviceName);
        tasks.setService_type_obj(serviceTypeObj);
        Router.with(activity)
                .host("TaskDaoZeFuwu")
                .path("FengXianPingGu_TaskWaitingExe")
                .putParcelable("tasks", tasks)
                .forward();
    }
}
