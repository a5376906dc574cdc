/*
 * Holds the details of one task: its company, contacts, end time, location, service type, experts
 * and organ. These details travel between Android components as a Parcel. writeToParcel and the
 * protected Parcel constructor handle all 30 fields in one shared order, and CREATOR reaches that
 * constructor through HzFkTaskDetailCreator. A field added to one side must be added at the same
 * position on the other, or every later read picks up the wrong bytes. Callers read the values
 * through getters; two of the String getters turn null into an empty string.
 */
package com.cs.huanzefuwu.task_huanzefengkong.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Organ;
import com.cs.taskcommon.entity.CompanyObj;
import com.cs.taskcommon.entity.Expert;
import com.cs.taskcommon.entity.ServiceTypeObj;

import java.util.List;

public class HzFkTaskDetail implements Parcelable {

    private long task_id;//任务id
    private String task_name;//任务名称
    private long inspector_id;
    private long company_id;//企业id
    private String company_name;//企业名称
    private long changed_at;//更新时间
    private String user_name;
    private String expert_phone;//专家电话
    private String address;//企业地址
    private String safety_person;//安全负责人
    private String safety_phone;//安全电话
    private String insure_business_people;//投保负责人
    private String insure_business_phone;//投保电话
    private long end_at;//结束时间
    private String task_context;//任务内容
    private String type;
    private String type_name;
    private int status;
    private double lng;//经度
    private double lat;//纬度
    private ServiceTypeObj service_type_obj;
    private CompanyObj company_obj;
    private long form_id;
    private long env_form_id;
    private String third_party_organ_name;//第三方机构名称

    /**
     * Sent as a typed list, so the reader has to supply Expert.CREATOR; a null list is written as
     * length -1 and read back as null.
     */
    private List<Expert> expert;
    private Expert expertBean;
    private String service_type_name;

    private Organ organ;
    private long serviceOrganId;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A Parcel carries no field
     * names, so reordering or skipping a line here shifts every later value.
     */
    protected HzFkTaskDetail(Parcel in) {
        task_id = in.readLong();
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
        // Each nested Parcelable is read with its own class's loader so that its type can be
        // found; a null written by writeParcelable comes back as null.
        service_type_obj = in.readParcelable(ServiceTypeObj.class.getClassLoader());
        company_obj = in.readParcelable(CompanyObj.class.getClassLoader());
        form_id = in.readLong();
        env_form_id = in.readLong();
        third_party_organ_name = in.readString();
        // Mirrors writeTypedList in writeToParcel. Expert.CREATOR builds each element, because a
        // typed list stores no class names.
        expert=in.createTypedArrayList(Expert.CREATOR);
        expertBean=in.readParcelable(Expert.class.getClassLoader());
        service_type_name=in.readString();
        organ=in.readParcelable(Organ.class.getClassLoader());
        serviceOrganId=in.readLong();
    }

    /**
     * Parcel looks up this public static field by the name CREATOR when it rebuilds the object;
     * the creator simply calls the protected constructor.
     */
    public static final Creator<HzFkTaskDetail> CREATOR = new HzFkTaskDetailCreator();

    /**
     * Leaves every field at its Java default (0, 0.0 or null).
     */
    public HzFkTaskDetail() {

    }

    public String getAddress() {
        return address;
    }

    public long getCompanyId() {
        return company_id;
    }

    public CompanyObj getCompanyObj() {
        return company_obj;
    }

    public long getEndAt() {
        return end_at;
    }

    public long getEnvFormId() {
        return env_form_id;
    }

    public List<Expert> getExpert() {
        return expert;
    }

    public String getExpertPhone() {
        return expert_phone;
    }

    public String getInsureBusinessPeople() {
        return insure_business_people;
    }

    public String getInsureBusinessPhone() {
        return insure_business_phone;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public Organ getOrgan() {
        return organ;
    }

    public String getServiceTypeName() {
        // Returns "" in place of null so that callers can show or join the name without a null
        // check.
        return service_type_name==null?"":service_type_name;
    }

    public ServiceTypeObj getServiceTypeObj() {
        return service_type_obj;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskContext() {
        return task_context;
    }

    public long getTaskId() {
        return task_id;
    }

    public String getTaskName() {
        return task_name;
    }

    public String getThirdPartyOrganName() {
        // Same null-to-empty rule as getServiceTypeName.
        return third_party_organ_name==null?"":third_party_organ_name;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return type_name;
    }

    public String getUserName() {
        return user_name;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(task_id);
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
        // writeTypedList writes the element count and then each Expert without its class name;
        // this matches createTypedArrayList on the read side.
        dest.writeTypedList(expert);
        dest.writeParcelable(expertBean, flags);
        dest.writeString(service_type_name);
        dest.writeParcelable(organ, flags);
        dest.writeLong(serviceOrganId);
    }
}
