package com.cs.chuzubaofuwu.service;

import app.base.task.router.TaskRouter;
import app.util.Logger;

import android.app.Activity;

import androidx.annotation.UiThread;

import com.cs.basemodule.contract.TaskDetailNavigator;
import com.cs.taskcommon.entity.ServiceTypeObj;
import com.cs.taskcommon.entity.Tasks;
import com.xiaojinzi.component.anno.ServiceAnno;

/**
 * Exposed through the component service manager as the TaskDetailNavigator for this module.
 */
@UiThread
@ServiceAnno(TaskDetailNavigator.class)
public class MessageCenterServiceIml implements TaskDetailNavigator {

    /**
     * A null host is reported as not handled rather than passed on to the host set.
     */
    @Override
    public boolean contains(String host) {
        if(host==null){
            return false;
        }
        return TaskRouter.hosts.contains(host);
    }

    @Override
    public void toTasksDetail(Activity activity, long objectId, String processModel, String serviceName) {
        Logger.log("---------出租宝服务消息跳转详情-----------");
        Tasks tasks = new Tasks();
        tasks.setObject_id(objectId);
        ServiceTypeObj serviceTypeObj = new ServiceTypeObj();
        serviceTypeObj.setProcessModel(processModel);
        serviceTypeObj.setServiceName(serviceName);
        tasks.setService_type_obj(serviceTypeObj );
    }
}
