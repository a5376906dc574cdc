/*
 * Extends the shared Tasks entity with task type, risk form, phone, insurance, user and timestamp
 * fields, and makes the whole object Parcelable. writeToParcel writes the inherited Tasks fields
 * first and its own fields after them. The Parcel constructor reads them back in exactly that
 * sequence, and DzxTasksCreator calls that constructor through CREATOR.
 */
package com.cs.daozefuwu.common.entity;

import android.os.Parcel;

import com.cs.taskcommon.entity.ServiceTypeObj;
import com.cs.taskcommon.entity.Tasks;

public class DzxTasks extends Tasks {
    private int task_type;
    private long risk_form_id;
    private long phone;
    private String insurance_name;
    private long created_at;
    private String task_type_name;
    private long changed_at;
    private long signed_at;
    private String user_name;
    private long completed_at;

    public DzxTasks() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Inherited fields are written directly here, not through the parent class. A field added
        // to Tasks is therefore carried only if it is added to both this method and the Parcel
        // constructor.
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
        // Nested objects are written with their class name, so they may be null, and
        // readParcelable rebuilds them with a matching class loader.
        dest.writeParcelable(this.service_type_obj, flags);
        dest.writeString(this.service_type_name);
        dest.writeParcelable(this.localEdit, flags);
        dest.writeString(this.user_name);
        dest.writeLong(this.phone);
        dest.writeLong(this.created_at);
        dest.writeLong(this.changed_at);
        dest.writeLong(this.signed_at);
        dest.writeLong(this.completed_at);
        dest.writeInt(this.task_type);
        dest.writeString(this.insurance_name);
        dest.writeString(this.task_type_name);
        dest.writeLong(this.risk_form_id);
    }

    protected DzxTasks(Parcel in) {
        // Reads must mirror writeToParcel one for one in order and type; reading a long where an
        // int was written shifts every later field.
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
        this.localEdit = in.readParcelable(LocalEdit.class.getClassLoader());
        this.user_name = in.readString();
        this.phone = in.readLong();
        this.created_at = in.readLong();
        this.changed_at = in.readLong();
        this.signed_at = in.readLong();
        this.completed_at = in.readLong();
        this.task_type = in.readInt();
        this.insurance_name = in.readString();
        this.task_type_name = in.readString();
        this.risk_form_id = in.readLong();
    }

    public static final Creator<DzxTasks> CREATOR = new DzxTasksCreator();
}
