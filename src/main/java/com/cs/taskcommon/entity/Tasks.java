/*
 * Holds one work-order record and carries it between Android components as a Parcelable. The int
 * constants are the codes stored in status, and the SERVICE_TASK_ lists group those codes into
 * stages that a screen can test with contains. writeToParcel and the Parcel constructor move every
 * field in one fixed order, and CREATOR calls that constructor when a record is unparceled. The
 * nested LocalEdit carries a remark that is kept apart from the other fields and travels inside
 * the same parcel.
 */
package com.cs.taskcommon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public class Tasks implements Parcelable {


    //工单执行状态
    public static final int TASKSTATUS_NON = 1;
    public static final int TASKSTATUS_SIGN = 2;
    public static final int TASKSTATUS_OFF = 3;
    public static final int TASKSTATUS_AUDIT_NON = 10;
    public static final int TASKSTATUS_AUDIT_FINISH = 11;
    public static final int TASKSTATUS_AUDIT_APPEAL = 12;

    //保险服务机构调整状态
    public static final int SERVICE_AGENCY_APPEAL = 20; //申诉中
    public static final int AGENCY_AUDIT_FINISH = 21;   //债权服务机构调整-审核通过
    public static final int AGENCY_AUDIT_REJECT = 22;   //债权服务机构调整-审核未通过

    //政府端工单审核状态
    public static final int TASKS_GOV_FINISH = 30; //完成
    public static final int TASKS_GOV_REJECT = 32; //驳回

    //工单流转状态
    public static final String TASKSTATUS_PROCESS = "process";         //流转中-待执行
    public static final String TASKSTATUS_DONE = "done";               //已结束
    public static final String TASKSTATUS_WAITING_EXE = "waiting_exe"; //已流转-待执行

    //服务阶段
    public static final List<Integer> SERVICE_TASK_NON = Arrays.asList(1);
    /**
     * A code may belong to several stages: 12 and 22 are in both this list and
     * SERVICE_TASK_PROCESS, so a task with status 12 passes a contains check on either list. The
     * codes 30 and 32 are in none of the lists.
     */
    public static final List<Integer> SERVICE_TASK_REJECT = Arrays.asList(TASKSTATUS_AUDIT_APPEAL, AGENCY_AUDIT_REJECT);
    public static final List<Integer> SERVICE_TASK_WAITING_EXE = Arrays.asList(2);
    public static final List<Integer> SERVICE_TASK_PROCESS = Arrays.asList(TASKSTATUS_OFF, TASKSTATUS_AUDIT_APPEAL, AGENCY_AUDIT_REJECT);
    public static final List<Integer> SERVICE_TASK_DONE = Arrays.asList(TASKSTATUS_AUDIT_NON, SERVICE_AGENCY_APPEAL, AGENCY_AUDIT_FINISH, TASKSTATUS_AUDIT_FINISH);


    protected long object_id; //查勘单编号
    protected String subject; //工单批次
    protected String insurance_id; //保单号
    protected String executed_organ_name; //执行机构名称
    protected long executed_at; //执行时间
    protected long return_time; //回访时间
    protected String service_type; //服务阶段
    protected String data_type; //查勘状态
    /**
     * Holds one of the int codes declared above.
     */
    protected int status; //服务状态
    protected long company_id; //保险公司标识
    protected String address; //地址
    protected String company_name;

    protected ServiceTypeObj service_type_obj;

    protected String service_type_name;
    protected String service_classify_name;
    protected String service_classify_type;

    /**
     * Starts as an empty LocalEdit, so an object built with the no-arg constructor returns a
     * non-null value from getLocalEdit. The Parcel constructor replaces it with whatever was
     * written, which is null if null was set.
     */
    protected LocalEdit localEdit = new LocalEdit();

    public Tasks() {
    }

    public String getAddress() {
        return address;
    }

    public long getCompany_id() {
        return company_id;
    }

    /**
     * Returns an empty string instead of null, so callers can display or concatenate the name
     * without a null check. The field itself, and the parcel, still keep null.
     */
    public String getCompany_name() {
        return company_name == null ? "" : company_name;
    }

    public String getData_type() {
        return data_type;
    }

    public long getExecuted_at() {
        return executed_at;
    }

    public String getExecuted_organ_name() {
        return executed_organ_name;
    }

    public String getInsurance_id() {
        return insurance_id;
    }

    public LocalEdit getLocalEdit() {
        return localEdit;
    }

    public long getObject_id() {
        return object_id;
    }

    public long getReturn_time() {
        return return_time;
    }

    /**
     * Follows the same null-to-empty rule as getCompany_name, while getService_type_name below has
     * no such fallback and can return null.
     */
    public String getService_classify_name() {
        return service_classify_name == null ? "" : service_classify_name;
    }

    public String getService_classify_type() {
        return service_classify_type;
    }

    public String getService_type() {
        return service_type;
    }

    public String getService_type_name() {
        return service_type_name;
    }

    public ServiceTypeObj getService_type_obj() {
        return service_type_obj;
    }

    public int getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public void setExecuted_at(long executed_at) {
        this.executed_at = executed_at;
    }

    public void setExecuted_organ_name(String executed_organ_name) {
        this.executed_organ_name = executed_organ_name;
    }

    public void setInsurance_id(String insurance_id) {
        this.insurance_id = insurance_id;
    }

    public void setLocalEdit(LocalEdit localEdit) {
        this.localEdit = localEdit;
    }

    public void setObject_id(long object_id) {
        this.object_id = object_id;
    }

    public void setReturn_time(long return_time) {
        this.return_time = return_time;
    }

    public void setService_classify_name(String service_classify_name) {
        this.service_classify_name = service_classify_name;
    }

    public void setService_classify_type(String service_classify_type) {
        this.service_classify_type = service_classify_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public void setService_type_name(String service_type_name) {
        this.service_type_name = service_type_name;
    }

    public void setService_type_obj(ServiceTypeObj service_type_obj) {
        this.service_type_obj = service_type_obj;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }


    /**
     * Holds only a remark. Tasks writes and reads it as a nested Parcelable, so its single string
     * must stay in step between writeToParcel and the Parcel constructor.
     */
    public static class LocalEdit implements Parcelable {
        String remark;

        public LocalEdit() {

        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.remark);
        }

        protected LocalEdit(Parcel in) {
            this.remark = in.readString();
        }

        public static final Creator<LocalEdit> CREATOR = new Creator<LocalEdit>() {
            @Override
            public LocalEdit createFromParcel(Parcel source) {
                return new LocalEdit(source);
            }

            @Override
            public LocalEdit[] newArray(int size) {
                return new LocalEdit[size];
            }
        };
    }


    /**
     * Returns zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in Tasks(Parcel). A field added, removed or moved
        // in one method must change the same way in the other, or every later field is read from
        // the wrong bytes.
        dest.writeLong(this.object_id);
        dest.writeString(this.subject);
        dest.writeString(this.insurance_id);
        dest.writeString(this.executed_organ_name);
        dest.writeLong(this.executed_at);
        dest.writeLong(this.return_time);
        dest.writeString(this.service_type);
        dest.writeString(this.data_type);
        dest.writeInt(this.status);
        dest.writeLong(this.company_id);
        dest.writeString(this.address);
        dest.writeString(this.company_name);
        // writeParcelable stores the concrete class name before the contents, which is why the
        // reading side passes a class loader to readParcelable. A null object is written as null
        // and read back as null.
        dest.writeParcelable(this.service_type_obj, flags);
        dest.writeString(this.service_type_name);
        dest.writeString(this.service_classify_name);
        dest.writeString(this.service_classify_type);
        dest.writeParcelable(this.localEdit, flags);
    }

    /**
     * Used only through CREATOR. It reads the fields back in exactly the order writeToParcel wrote
     * them.
     */
    protected Tasks(Parcel in) {
        this.object_id = in.readLong();
        this.subject = in.readString();
        this.insurance_id = in.readString();
        this.executed_organ_name = in.readString();
        this.executed_at = in.readLong();
        this.return_time = in.readLong();
        this.service_type = in.readString();
        this.data_type = in.readString();
        this.status = in.readInt();
        this.company_id = in.readLong();
        this.address = in.readString();
        this.company_name = in.readString();
        this.service_type_obj = in.readParcelable(ServiceTypeObj.class.getClassLoader());
        this.service_type_name = in.readString();
        this.service_classify_name = in.readString();
        this.service_classify_type = in.readString();
        this.localEdit = in.readParcelable(LocalEdit.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild Tasks objects from a parcel, and
     * newArray lets it allocate typed arrays for lists of them.
     */
    public static final Creator<Tasks> CREATOR = new Creator<Tasks>() {
        @Override
        public Tasks createFromParcel(Parcel source) {
            return new Tasks(source);
        }

        @Override
        public Tasks[] newArray(int size) {
            return new Tasks[size];
        }
    };
}
