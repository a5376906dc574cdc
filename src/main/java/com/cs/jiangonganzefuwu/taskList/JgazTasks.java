/*
 * Holds one task row as the list endpoint returns it, extending the shared Tasks entity with
 * project and timing fields. The loader parses these with Gson, and toTasks() copies them into a
 * plain Tasks whose return time depends on the tab's data type; that return time is what the list
 * rows display. Parcel support writes the parent's fields first, then this class's fields in a
 * fixed order that the Parcel constructor reads back.
 */
package com.cs.jiangonganzefuwu.taskList;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.taskcommon.entity.Tasks;

public class JgazTasks extends Tasks {

    private long task_id;
    private long project_id;// 项目id
    private String task_name;
    private String project_address;// 任务地址
    private String project_name; // 项目名称
    /**
     * The three timestamps are multiplied by 1000 before formatting in TaskListItem, so they are
     * handled as seconds.
     */
    private long execute_at;// 执行日期
    private long completed_at;// 完成/填报时间
    private long signed_at;// 签到时间

    public long getCompletedAt() {
        return completed_at;
    }

    public long getExecuteAt() {
        return execute_at;
    }

    public String getProjectAddress() {
        return project_address;
    }

    public long getSignedAt() {
        return signed_at;
    }

    public long getTaskId() {
        return task_id;
    }

    public String getTaskName() {
        return task_name;
    }

    public JgazTasks() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent must write first, and the eight fields below must keep the same order and
        // types as the reads in JgazTasks(Parcel); any change on one side shifts every later
        // value.
        super.writeToParcel(dest, flags);
        dest.writeLong(task_id);
        dest.writeLong(project_id);
        dest.writeString(task_name);
        dest.writeString(project_address);
        dest.writeString(project_name);
        dest.writeLong(execute_at);
        dest.writeLong(completed_at);
        dest.writeLong(signed_at);
    }

    protected JgazTasks(Parcel in) {
        // Reads the parent's fields first, mirroring writeToParcel.
        super(in);
        task_id=(in.readLong());
        project_id=(in.readLong());
        task_name=(in.readString());
        project_address=(in.readString());
        project_name=(in.readString());
        execute_at=(in.readLong());
        completed_at=(in.readLong());
        signed_at=(in.readLong());
    }

    public static final Parcelable.Creator<JgazTasks> CREATOR = new JgazTasksCreator();

    /**
     * Same string as the completed data type used for the third tab.
     */
    public static final String TASKSTATUS_DONE = "completed";

    /**
     * JgazTasks   转  Tasks
     */
    public static final Tasks toTasks(JgazTasks jgazTasks) {
        // Copies into a new Tasks rather than returning this object, using the task id as object
        // id and the task name as subject. The address is set twice, and the project address set
        // second is the one kept.
        Tasks tasks = new Tasks();
        tasks.setData_type(jgazTasks.getData_type());
        tasks.setObject_id(jgazTasks.getTaskId());
        tasks.setSubject(jgazTasks.getTaskName());
        tasks.setAddress(jgazTasks.getAddress());
        tasks.setCompany_id(jgazTasks.getCompany_id());
        tasks.setStatus(jgazTasks.getStatus());
        tasks.setExecuted_organ_name(jgazTasks.getExecuted_organ_name());
        tasks.setService_type(jgazTasks.getService_type());
        tasks.setService_type_obj(jgazTasks.getService_type_obj());
        tasks.setExecuted_at(jgazTasks.getExecuteAt());
        tasks.setService_type_name(jgazTasks.getService_type_name());
        tasks.setAddress(jgazTasks.getProjectAddress());
        // Picks which timestamp the row shows. For example, a process row with signed_at 500 and
        // execute_at 300 gets return time 500, and an unknown data type sets no return time here.
        switch (tasks.getData_type()) {
            case "waiting_exe": { //待签到
                tasks.setReturn_time(jgazTasks.getExecuteAt());
                break;
            }
            case "process": { //进行中
                tasks.setReturn_time(jgazTasks.getSignedAt());
                break;
            }
            case "completed": { //已完成
                tasks.setReturn_time(jgazTasks.getCompletedAt());
                break;
            }
            default: {
                break;
            }
        }
        return tasks;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }
}
