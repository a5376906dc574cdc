/*
 * Implements TaskDetailNavigator for this module. It answers whether a route host belongs to
 * TaskRouter's known hosts, and it opens a task's waiting-execution screen from a message. To do
 * that it builds a CzbTasks that carries only the object id and service type, and forwards it as a
 * parcelable.
 */
package com.cs.chuzubaofuwu.service;

import app.base.task.router.TaskRouter;
import app.util.Logger;

import android.app.Activity;

import androidx.annotation.UiThread;

import com.cs.basemodule.contract.TaskDetailNavigator;
import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.taskcommon.entity.ServiceTypeObj;
import com.xiaojinzi.component.anno.ServiceAnno;
import com.xiaojinzi.component.impl.Router;

@UiThread
@ServiceAnno(TaskDetailNavigator.class)
public class MessageCenterServiceIml implements TaskDetailNavigator {

    @Override
    public boolean contains(String host) {
        // A null host is answered as unknown instead of being looked up in the host set.
        if(host==null){
            return false;
        }
        return TaskRouter.hosts.contains(host);
    }

    /**
     * The message carries no status, so the task opens on its detail screen, which loads it by id
     * (and offers sign-in while it waits).
     */
    @Override
    public void toTasksDetail(Activity activity, long objectId, String processModel, String serviceName) {
        Logger.log("---------出租宝服务消息跳转详情-----------");
        // Every CzbTasks field not set here goes into the parcel with its Java default: null for
        // strings and 0 for numbers.
        CzbTasks tasks = new CzbTasks();
        tasks.setObject_id(objectId);
        ServiceTypeObj serviceTypeObj = new ServiceTypeObj();
        serviceTypeObj.setProcessModel(processModel);
        serviceTypeObj.setServiceName(serviceName);
        tasks.setService_type_obj(serviceTypeObj );
        Router.with(activity)
                .host("TaskChuZuBaoFuwu")
                .path("ChuZuWu_TaskWaitingExe")
                .putParcelable("tasks", tasks)
                .forward();
    }
}
