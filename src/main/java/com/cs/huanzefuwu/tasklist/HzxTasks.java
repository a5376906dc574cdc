/*
 * Task entity for this list, extending Tasks with a factory that copies fields from an
 * HzFkTaskDetail. Parcelable support is left entirely to Tasks, and HzxTasksCreator rebuilds
 * instances through the Parcel constructor.
 */
package com.cs.huanzefuwu.tasklist;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.huanzefuwu.task_huanzefengkong.entity.HzFkTaskDetail;
import com.cs.taskcommon.entity.Tasks;

public class HzxTasks extends Tasks {


    public HzxTasks() {

    }

    /**
     * Only the fields set below are copied; every other field keeps its default.
     */
    public static final HzxTasks fromTaskDetail(HzFkTaskDetail task) {
        HzxTasks tasks = new HzxTasks();
        tasks.setObject_id(task.getTaskId());
        tasks.setStatus(task.getStatus());
        tasks.setService_type(task.getType());
        tasks.setService_type_name(task.getTypeName());
        tasks.setAddress(task.getAddress());
        tasks.setCompany_id(task.getCompanyId());
        tasks.setSubject(task.getTaskName());
        tasks.setService_type_obj(task.getServiceTypeObj());
        return tasks;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No fields of its own, so the parent's written data is the whole parcel and the Parcel
        // constructor reads it back through super.
        super.writeToParcel(dest, flags);
    }

    protected HzxTasks(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<HzxTasks> CREATOR = new HzxTasksCreator();



}
