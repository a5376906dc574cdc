/*
 * TaskShareNavigator service for government tasks. contains tells whether a service type is one of
 * TaskRouter.govTypes. toTasksDetail builds a minimal GovTasks carrying only the id and a
 * ServiceTypeObj, then opens the detail screen chosen by the type string.
 */
package com.cs.zhengfu_anzefuwu.service;

import app.resource2.TaskRouter;
import app.util.Logger;

import android.app.Activity;

import androidx.annotation.UiThread;

import com.cs.basemodule.contract.TaskShareNavigator;
import com.cs.taskcommon.entity.ServiceTypeObj;
import com.cs.zhengfu_anzefuwu.taskList.GovTasks;
import com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail.ZfTaskDetailActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfFkTaskDetailActivity;
import com.xiaojinzi.component.anno.ServiceAnno;

@UiThread
@ServiceAnno(TaskShareNavigator.class)
public class MessageCenterServiceIml implements TaskShareNavigator {


    @Override
    public boolean contains(String serviceType) {
        // Rejects null up front, so null never reaches govTypes.contains.
        if (serviceType == null) return false;
        return TaskRouter.govTypes.contains(serviceType);
    }

    @Override
    public void toTasksDetail(Activity activity, long taskId, String serviceType, String serviceDesc) {
        Logger.d("---------政府安责服务消息跳转详情-----------");
        GovTasks tasks = new GovTasks();
        // Object id and task id both take the same value, because the detail screens may read
        // either one.
        tasks.setObject_id(taskId);
        tasks.setTaskId(taskId);
        ServiceTypeObj type = new ServiceTypeObj();
        type.setProcessModel(serviceType);
        type.setServiceName(serviceDesc);
        tasks.setService_type_obj(type);
        // Any other type opens no screen. A null serviceType throws NullPointerException here,
        // because a Java string switch calls hashCode.
        switch (serviceType) {
            case "gov_service_task":
                ZfTaskDetailActivity.start(activity, tasks);
                break;
            case "gov_task":
                ZfFkTaskDetailActivity.start(activity, tasks);
                break;
        }
    }
}
