/*
 * Plugs this module into the shared task navigation contract. ServiceAnno registers the class as
 * the TaskAssignNavigator implementation, so callers ask contains() whether a task type belongs
 * here and then call toTasksDetail() to open the matching detail screen. Routing depends on the
 * process model string alone.
 */
package com.cs.jiangonganzefuwu.service;

import app.util.Logger;
import app.resources2.TaskRouter;

import android.app.Activity;

import androidx.annotation.UiThread;

import com.cs.basemodule.contract.TaskAssignNavigator;
import com.cs.jiangonganzefuwu.task_fengkongfuwu.detail.TasksDetailsActivity;
import com.cs.jiangonganzefuwu.task_jizhongpeixun.detail.JzTaskDetailActivity;
import com.cs.taskcommon.entity.ServiceTypeObj;
import com.cs.taskcommon.entity.Tasks;
import com.xiaojinzi.component.anno.ServiceAnno;

@UiThread
@ServiceAnno(TaskAssignNavigator.class)
public class MessageCenterServiceIml implements TaskAssignNavigator{

    @Override
    public boolean contains(String taskType) {
        // A null type is rejected before the set lookup.
        if(taskType==null){
            return false;
        }
        return (TaskRouter.taskTypes.contains(taskType));
    }

    @Override
    public void toTasksDetail(Activity activity, long objectId, String processModel, String taskName) {
        Logger.debug("---------建工安责服务消息跳转详情-----------");
        // Builds a minimal Tasks carrying only the object id and a service type with model and
        // name; only the risk-control branch below uses it.
        Tasks tasks=new Tasks();
        tasks.setObject_id(objectId);
        ServiceTypeObj serviceTypeObj=new ServiceTypeObj();
        serviceTypeObj.setProcessModel(processModel);
        serviceTypeObj.setServiceName(taskName);
        tasks.setService_type_obj(serviceTypeObj);
        // Process models other than the two below fall to default and open nothing.
        switch (processModel){
            case "construct_task_jzfw":     //集中培训任务
                // The training detail screen needs only the id.
                JzTaskDetailActivity.start(activity,objectId);
                break;
            case "construct_task"://风控任务
                TasksDetailsActivity.start(activity,tasks);
                break;
            default:
                break;
        }
    }
}
