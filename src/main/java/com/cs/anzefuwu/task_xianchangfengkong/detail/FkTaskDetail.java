/*
 * Parcelable holder for a task's detail fields, so the object can travel in an Intent or Bundle.
 * The parcel constructor reads the fields in exactly the order writeToParcel writes them. Adding,
 * removing or reordering a field must change both methods in step, or later fields are read from
 * the wrong bytes. CREATOR hands reconstruction to FkTaskDetailCreator. Only some fields have
 * getters; the rest are only carried through the parcel.
 */
package com.cs.anzefuwu.task_xianchangfengkong.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.anzefuwu.task_anquanpinggu.detail.TasksDetail;
import com.cs.basemodule.bean.Organ;
import com.cs.taskcommon.entity.CompanyObj;
import com.cs.taskcommon.entity.ServiceTypeObj;

import java.util.List;

public class FkTaskDetail implements Parcelable {
    /**
     * No-arg constructor that leaves every field at its default: 0 for numbers and null for
     * strings and objects.
     */
    public FkTaskDetail() {
    }

    /**
     * Mirrors writeToParcel field by field. Nested parcelables are read with their own class
     * loaders, and a null written by writeParcelable reads back as null.
     */
    protected FkTaskDetail(Parcel in) {
        task_id = in.readLong();
        service_type_id = in.readLong();
        task_name = in.readString();
        inspector_id = in.readLong();
        company_id = in.readLong();
        company_name = in.readString();
        changed_at = in.readLong();
        user_name = in.readString();
        expert_phone = in.readString();
        address = in.readString();
        safety_person = in.readString();
        safety_phone = in.readString();
        insure_business_people = in.readString();
        insure_business_phone = in.readString();
        end_at = in.readLong();
        task_context = in.readString();
        type = in.readString();
        type_name = in.readString();
        status = in.readInt();
        lng = in.readDouble();
        lat = in.readDouble();
        service_type_obj = in.readParcelable(ServiceTypeObj.class.getClassLoader());
        company_obj = in.readParcelable(CompanyObj.class.getClassLoader());
        form_id = in.readLong();
        env_form_id = in.readLong();
        third_party_organ_name = in.readString();
        // A list written as null by writeTypedList comes back null here, not empty.
        expert = in.createTypedArrayList(TasksDetail.Expert.CREATOR);
        expertBean = in.readParcelable(TasksDetail.Expert.class.getClassLoader());
        service_type_name = in.readString();
        organ = in.readParcelable(Organ.class.getClassLoader());
        serviceOrganId = in.readLong();
    }

    /**
     * Required by the Parcelable contract; Android looks up this static field to rebuild
     * instances.
     */
    public static final Creator<FkTaskDetail> CREATOR = new FkTaskDetailCreator();

    public String getAddress() {
        return address;
    }

    public long getCompanyId() {
        return company_id;
    }

    public long getInspectorId() {
        return inspector_id;
    }

    public Organ getOrgan() {
        return organ;
    }

    public long getServiceOrganId() {
        return serviceOrganId;
    }

    public long getServiceTypeId() {
        return service_type_id;
    }

    public ServiceTypeObj getServiceTypeObj() {
        return service_type_obj;
    }

    public int getStatus() {
        return status;
    }

    public long getTaskId() {
        return task_id;
    }

    public String getTaskName() {
        return task_name;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return type_name;
    }

    /**
     * Snake-case names are kept as they stand, apart from expertBean and serviceOrganId.
     */
    private long task_id;
    private long service_type_id;
    private String task_name;
    private long inspector_id;
    private long company_id;
    private String company_name;
    private long changed_at;
    private String user_name;
    private String expert_phone;
    private String address;
    private String safety_person;
    private String safety_phone;
    private String insure_business_people;
    private String insure_business_phone;
    private long end_at;
    private String task_context;
    private String type;
    private String type_name;
    private int status;
    private double lng;
    private double lat;
    private ServiceTypeObj service_type_obj;
    private CompanyObj company_obj;
    private long form_id;
    private long env_form_id;
    private String third_party_organ_name;
    private List<TasksDetail.Expert> expert;
    private TasksDetail.Expert expertBean;
    private String service_type_name;
    private Organ organ;
    private long serviceOrganId;

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are held in the parcel.
        return 0;
    }

    /**
     * Write order is the contract with the parcel constructor; flags are passed on to every nested
     * parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(task_id);
        dest.writeLong(service_type_id);
        dest.writeString(task_name);
        dest.writeLong(inspector_id);
        dest.writeLong(company_id);
        dest.writeString(company_name);
        dest.writeLong(changed_at);
        dest.writeString(user_name);
        dest.writeString(expert_phone);
        dest.writeString(address);
        dest.writeString(safety_person);
        dest.writeString(safety_phone);
        dest.writeString(insure_business_people);
        dest.writeString(insure_business_phone);
        dest.writeLong(end_at);
        dest.writeString(task_context);
        dest.writeString(type);
        dest.writeString(type_name);
        dest.writeInt(status);
        dest.writeDouble(lng);
        dest.writeDouble(lat);
        dest.writeParcelable(service_type_obj, flags);
        dest.writeParcelable(company_obj, flags);
        dest.writeLong(form_id);
        dest.writeLong(env_form_id);
        dest.writeString(third_party_organ_name);
        dest.writeTypedList(expert);
        dest.writeParcelable(expertBean, flags);
        dest.writeString(service_type_name);
        dest.writeParcelable(organ, flags);
        dest.writeLong(serviceOrganId);
    }
}
