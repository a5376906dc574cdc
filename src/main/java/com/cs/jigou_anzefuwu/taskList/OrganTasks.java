/*
 * Task entity for organ service tasks. Gson fills it from the snake_case JSON field names and it
 * travels between screens as a Parcelable. Parceling writes the base Tasks fields first and then
 * this class's fields in a fixed order. The protected Parcel constructor reads them back in that
 * same order. fromDisplay builds a light copy from a detail display.
 */
package com.cs.jigou_anzefuwu.taskList;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;
import com.cs.taskcommon.entity.Tasks;

public class OrganTasks extends Tasks{
    /**
     * The data status value used for the completed tab.
     */
    public static final String TASKSTATUS_DONE = "completed"; //已完成

    private long task_id;
    private String task_name;
    private String task_from;
    private String type;
    private String type_name;
    private String insurance_name;
    private String company_grid_name;
    private String company_address;
    private String expert_name;
    private String expert_phone;

    /**
     * The time fields are plain longs and stay 0 when the JSON omits them.
     */
    private long execute_at;//象限检查时间    '执行时间；任务执行开始时间'
    private long assign_at;//派单时间
    private long signed_at;//    '签到时间'
    private long signed_out_at;//'签退时间'
    private long submit_at;//    '提交时间；提交反馈时间'
    private long examine_at;//   '审阅时间；一级审阅时间'
    private long completed_at;//  '完结时间'
    private long create_at;//    '创建时间'
    private long change_at;//     '最后更新时间'

    public long getTaskId() {
        return task_id;
    }

    public void setTaskId(long task_id) {
        this.task_id = task_id;
    }

    public String getTaskName() {
        return task_name;
    }

    public void setTaskName(String task_name) {
        this.task_name = task_name;
    }

    public long getExecuteAt() {
        return execute_at;
    }

    public String getCompanyAddress() {
        return company_address;
    }

    public long getCompletedAt() {
        return completed_at;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns an empty string instead of null so callers can show it directly.
     */
    public String getTypeName() {
        return type_name == null ? "" :type_name;
    }

    public void setTypeName(String type_name) {
        this.type_name = type_name;
    }

    public long getSignedAt() {
        return signed_at;
    }

    public String getInsuranceName() {
        return insurance_name;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires a public static CREATOR for Parcelable; this one comes from
     * OrganTasksCreator.
     */
    public static final Parcelable.Creator<OrganTasks> CREATOR = new OrganTasksCreator();

    public OrganTasks() {
    }

    /**
     * A null data type is reported as an empty string.
     */
    @Override
    public String getData_type() {
        return data_type == null? "" :data_type;
    }

    @Override
    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String getCompany_name() {
        return company_name;
    }

    @Override
    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    /**
     * Write order is a contract: the base class goes first, then each field in exactly the order
     * the Parcel constructor reads it. Any field added to one side must be added at the same
     * position in the other.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeLong(task_id);
        parcel.writeString(task_name);
        parcel.writeString(task_from);
        parcel.writeString(type);
        parcel.writeString(type_name);
        parcel.writeString(insurance_name);
        parcel.writeString(company_grid_name);
        parcel.writeString(company_address);
        parcel.writeString(expert_name);
        parcel.writeString(expert_phone);
        parcel.writeLong(execute_at);
        parcel.writeLong(assign_at);
        parcel.writeLong(signed_at);
        parcel.writeLong(signed_out_at);
        parcel.writeLong(submit_at);
        parcel.writeLong(examine_at);
        parcel.writeLong(completed_at);
        parcel.writeLong(create_at);
        parcel.writeLong(change_at);
    }

    /**
     * Reads in the same sequence as writeToParcel; any mismatch shifts every later value.
     */
    protected OrganTasks(Parcel parcel) {
        super(parcel);
        task_id = parcel.readLong();
        task_name = parcel.readString();
        task_from = parcel.readString();
        type = parcel.readString();
        type_name = parcel.readString();
        insurance_name = parcel.readString();
        company_grid_name = parcel.readString();
        company_address = parcel.readString();
        expert_name = parcel.readString();
        expert_phone = parcel.readString();
        execute_at = parcel.readLong();
        assign_at = parcel.readLong();
        signed_at = parcel.readLong();
        signed_out_at = parcel.readLong();
        submit_at = parcel.readLong();
        examine_at = parcel.readLong();
        completed_at = parcel.readLong();
        create_at = parcel.readLong();
        change_at = parcel.readLong();
    }


    /**
     * Copies only id, status, type, type name and task name. Every other field stays null or 0.
     */
    public static final OrganTasks fromDisplay(JgTasksDisplay display){
        OrganTasks tasks = new OrganTasks();
        tasks.setTaskId(display.getTaskId());
        tasks.setStatus(display.getStatus());
        tasks.setType(display.getType());
        tasks.setTypeName(display.getTypeName());
        tasks.setTaskName(display.getTaskName());
        // The object id is set to the task id, as the message navigator also does.
        tasks.setObject_id(display.getTaskId());
        return tasks;
    }
}
