/*
 * Implements TaskSearchNavigator so the message center can open task details for this module's
 * process models. contains() answers whether a process model belongs to TaskRouter.serviceTypes.
 * toTasksDetail() builds a minimal Tasks from the id, process model and service name, then picks a
 * screen by process model.
 */
package com.cs.huanzefuwu.service;

import app.task.route.TaskRouter;
import app.util.Logger;

import android.app.Activity;

import androidx.annotation.UiThread;

import com.cs.basemodule.contract.TaskSearchNavigator;
import com.cs.huanzefuwu.task_huanzefengkong.details.FkHzInEnvRiskDetailsActivity;
import com.cs.taskcommon.entity.ServiceTypeObj;
import com.cs.taskcommon.entity.Tasks;
import com.xiaojinzi.component.anno.ServiceAnno;

/**
 * 消息中心服务
 */
@UiThread
@ServiceAnno(TaskSearchNavigator.class)
public class  MessageCenterServiceIml implements TaskSearchNavigator {


    @Override
    public boolean contains(String processModel) {
        // A null process model is reported as not handled instead of being passed to the set
        // lookup.
        if (processModel == null) {
            return false;
        }

        return TaskRouter.serviceTypes.contains(processModel);
    }

    @Override
    public void toTasksDetail(Activity activity, long taskId, String processModel, String serviceName) {

        Logger.debug("---------环责服务消息跳转详情-----------");

        // Only the id and the service type object are filled in, and only the id is passed on
        // below.
        Tasks tasks = new Tasks();
        tasks.setObject_id(taskId); //任务id

        ServiceTypeObj serviceTypeObj = new ServiceTypeObj();
        serviceTypeObj.setProcessModel(processModel);
        serviceTypeObj.setServiceName(serviceName);

        tasks.setService_type_obj(serviceTypeObj);

//==================================================
//   环责服务相关任务跳转
//==================================================
        switch (processModel){

            // "env_task" is the only case, and any other process model leaves the screen
            // unchanged.
            case "env_task":  //环责风控
                FkHzInEnvRiskDetailsActivity.start(activity,tasks.getObject_id());
                break;
        }
//==================================================
    }
}
