/*
 * Describes the object of an insurance safety service, such as client, address, industry,
 * classification and assigned experts, as a mutable bean that can be parcelled. Unlike
 * ServiceDetails, it has setters for 15 of its 17 fields, so it can be filled field by field.
 * Every String getter turns null into an empty string. Parcelling writes all 17 fields in a fixed
 * order, with the expert list as a typed list and the single expert as a nested parcelable written
 * last.
 */
package com.cs.anzefuwu.task_details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 安责服务-服务对象
 */
public class ServiceObject implements Parcelable {
    private String title;
    private String client_name;
    private String client_phone;
    private String service_address;
    private String industry_type;
    private String service_classification;
    private String service_type;
    private String insurance_name;
    private String service_organization;
    /**
     * Kept as text, like insure_quantity, so values are stored exactly as set without any numeric
     * parsing.
     */
    private String insure_num;
    private String insure_quantity;
    private String insure_business_people;
    private long executed_at;
    private String user_name;
    private AssignExpert expert;
    /**
     * Null unless it is set or parcelled in.
     */
    private List<AssignExpert> assign_expert;
    private String task_context;

    /**
     * Reads in writeToParcel's order. The expert list comes before task_context and the single
     * expert comes last, so the two methods must change together.
     */
    protected ServiceObject(Parcel in) {
        title = in.readString();
        client_name = in.readString();
        client_phone = in.readString();
        service_address = in.readString();
        industry_type = in.readString();
        service_classification = in.readString();
        service_type = in.readString();
        insurance_name = in.readString();
        service_organization = in.readString();
        insure_num = in.readString();
        insure_quantity = in.readString();
        insure_business_people = in.readString();
        executed_at = in.readLong();
        user_name = in.readString();
        // Rebuilds the list with AssignExpert.CREATOR. A list written as a null marker comes back
        // null.
        assign_expert = in.createTypedArrayList(AssignExpert.CREATOR);
        task_context = in.readString();
        // Null when no expert was written.
        expert = in.readParcelable(AssignExpert.class.getClassLoader());
    }

    /**
     * Empty bean, to be filled through the setters.
     */
    public ServiceObject() {

    }

    public static final Creator<ServiceObject> CREATOR = new ServiceObjectCreator();

    /**
     * get 专家list
     */
    public List<AssignExpert> getAssignExperts() {
        // Returns the held list, which may be null, not a copy.
        return assign_expert;
    }

    /**
     * 获取客户名
     */
    public String getClientName() {
        // Null maps to an empty string, as in every String getter of this class, so display code
        // can use the result directly.
        if(this.client_name == null){
            return "";
        }else{
            return this.client_name;
        }
    }

    /**
     * set 保险名称
     * @param insuranceName
     */
    public void setInsuranceName(String insuranceName) {
        this.insurance_name = insuranceName;
    }


    /**
     * 获取所属行业
     */
    public String getIndustryType() {
        if(null == this.industry_type) {
            return "";
        }else {
            return this.industry_type;
        }
    }

    public String getInsuranceName() {
        if(null == this.insurance_name){
            return "";
        }else{
            return this.insurance_name;
        }
    }

    /**
     * Stores the value as given, null included. getInsureQuantity later turns null into an empty
     * string.
     */
    public void setInsureQuantity(String insure_quantity) {
        this.insure_quantity = insure_quantity;
    }

    /**
     * set 服务地址
     * @param serviceAddress
     */
    public void setServiceAddress(String serviceAddress) {
        this.service_address = serviceAddress;
    }

    /**
     * set 服务细分
     * @param serviceClassification
     */
    public void setServiceClassification(String serviceClassification) {
        this.service_classification = serviceClassification;
    }

    /**
     * 获取服务地址
     */
    public String getServiceAddress() {
        if (null == this.service_address){
            return "";
        }else {
            return this.service_address;
        }
    }

    /**
     * 获取服务细分
     */
    public String getServiceClassification() {
        if (null == this.service_classification){
            return "";
        }else {
            return this.service_classification;
        }
    }

    /**
     * 获取服务组织
     */
    public String getServiceOrganization() {
        if (null == this.service_organization){
            return "";
        }else {
            return this.service_organization;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserName(String userName) {
        this.user_name = userName;
    }

    /**
     * 获取任务title
     */
    public String getTitle() {
        if (null == this.title) {
            return "";
        } else {
            return this.title;
        }
    }

    /**
     * 获取 user name
     */
    public String getUserName() {
        if (null == this.user_name){
            return "";
        }else {
            return this.user_name;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor field for field. flags reach only the nested expert.
        dest.writeString(title);
        dest.writeString(client_name);
        dest.writeString(client_phone);
        dest.writeString(service_address);
        dest.writeString(industry_type);
        dest.writeString(service_classification);
        dest.writeString(service_type);
        dest.writeString(insurance_name);
        dest.writeString(service_organization);
        dest.writeString(insure_num);
        dest.writeString(insure_quantity);
        dest.writeString(insure_business_people);
        dest.writeLong(executed_at);
        dest.writeString(user_name);
        // Writes the list length and then each expert, or a null marker when the list is null.
        dest.writeTypedList(assign_expert);
        dest.writeString(task_context);
        dest.writeParcelable(expert, flags);
    }

    /**
     * set 指派专家
     * @param expert
     */
    public void setAssignExperts(List<AssignExpert> expert) {
        // Keeps the caller's list itself, so later changes to that list show through here.
        this.assign_expert = expert;
    }

    /**
     * set 行业
     */
    public void setIndustryType(String industry_type) {
        this.industry_type = industry_type;
    }

    /**
     * Zero until it is set or read from a parcel.
     */
    public long getExecutedAt() {
        return this.executed_at;
    }

    public void setInsureBusinessPeople(String business_people) {
        this.insure_business_people = business_people;
    }

    public void setInsureNum(String insure_num) {
        this.insure_num = insure_num;
    }

    public String getInsureBusinessPeople() {
        if (null == this.insure_business_people) {
            return "";
        } else {
            return this.insure_business_people;
        }
    }

    public String getInsureNum() {
        if (null == this.insure_num) {
            return "";
        } else {
            return this.insure_num;
        }
    }

    public String getInsureQuantity() {
        if (null == this.insure_quantity) {
            return "";
        }else {
            return this.insure_quantity;
        }
    }

    public void setServiceOrganization(String service_organization) {
        this.service_organization = service_organization;
    }

    public void setServiceType(String service_type) {
        this.service_type = service_type;
    }

    public void setTaskContext(String task_context) {
        this.task_context = task_context;
    }

    public String getServiceType() {
        if (null == this.service_type) {
            return "";
        }else {
            return this.service_type;
        }
    }

    public String getTaskContext() {
        if (null == this.task_context) {
            return "";
        } else {
            return this.task_context;
        }
    }

    public void setClientName(String client_name) {
        this.client_name = client_name;
    }

    /**
     * Stored as given, with no conversion.
     */
    public void setExecutedAt(long executed_at) {
        this.executed_at = executed_at;
    }
}
