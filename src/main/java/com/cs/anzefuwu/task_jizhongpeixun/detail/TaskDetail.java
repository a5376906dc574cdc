package com.cs.anzefuwu.task_jizhongpeixun.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.anzefuwu.task_xianchangfengkong.detail.FkTaskDetail;
import com.cs.taskcommon.entity.Tasks;

/**
 * A task as the task router needs it: id, status, type and name. The constructor and
 * writeToParcel keep the same field order.
 */
public class TaskDetail implements Parcelable {
    private long task_id;
    private int status;
    private String type;
    private String task_name;

    protected TaskDetail(Parcel in) {
        task_id = in.readLong();
        status = in.readInt();
        type = in.readString();
        task_name = in.readString();
    }

    public static final Creator<TaskDetail> CREATOR = new TaskDetailCreator();

    /**
     * The router's view of an on-site task, so the next screen opens for its current status.
     */
    public static Tasks toTasks(FkTaskDetail detail) {
        Tasks task = new Tasks();
        task.setObject_id(detail.getTaskId());
        task.setStatus(detail.getStatus());
        task.setService_type(detail.getType());
        task.setService_type_name(detail.getTypeName());
        task.setAddress(detail.getAddress());
        task.setCompany_id(detail.getCompanyId());
        task.setSubject(detail.getTaskName());
        task.setService_type_obj(detail.getServiceTypeObj());
        return task;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(task_id);
        dest.writeInt(status);
        dest.writeString(type);
        dest.writeString(task_name);
    }
}
