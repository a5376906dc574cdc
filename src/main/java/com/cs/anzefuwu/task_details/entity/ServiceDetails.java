/*
 * Holds the details of one insurance safety service task, as filled by Gson from the details
 * response and passed between Android components as a Parcelable. Parcelling writes and reads all
 * 43 fields in one fixed order. The service type, company, both sign records and the organ go in
 * as nested parcelables, and the assigned experts as a typed list. Every String getter turns null
 * into an empty string, and numeric getters give zero when the JSON left a field out. toTasks
 * copies a subset of the fields into a Tasks object.
 */
package com.cs.anzefuwu.task_details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Organ;
import com.cs.taskcommon.entity.ServiceTypeObj;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.entity.Tasks;

import java.util.List;

/**
 * 安责服务-服务详情
 */
public class ServiceDetails implements Parcelable{
    /**
     * Server id of the task, which toTasks copies into the Tasks object id. It is zero when the
     * response omits it.
     */
    private long task_id;
    private String subject;
    private String service_type;
    private String insurance_name;
    private String company_name;
    private String executed_organ_name;
    private String contacts;
    private String contact_number;
    private String grid_name;
    private String address;
    /**
     * Kept exactly as received. Nothing in this class converts it to a date.
     */
    private long executed_at;
    private long completed_at;
    private String user_name;
    private String phone;
    private long close_at;
    private long close_type_id;
    private String close_type;
    private long insurance_population;
    private String qrcode_url;
    private String task_context;
    private String service_type_name;
    private String service_classify_name;
    /**
     * This and the other nested objects below stay null when the JSON has no matching key. Their
     * getters pass null through unchanged.
     */
    private ServiceTypeObj service_type_obj;
    private companyObj company_obj;
    private SignInfo expert_sign;
    private SignInfo expert_sign_out;
    private String insurance_number;
    private String insure_business_people;
    /**
     * The only field with a setter here. A local change carries on through later parcelling and
     * toTasks.
     */
    private int status;
    private Organ organ;
    private String insure_business_phone;
    private int organ_type;
    private String safety_person;
    private String safety_phone;
    /**
     * Distinct from service_type. getType and toTasks use this field as the Tasks service type,
     * while service_type has no getter and is only carried through parcels.
     */
    private String type;
    private long insurance_id;
    private long service_type_id;
    private long executed_organ_id;
    private long company_id;
    private long service_classify_id;
    private String service_classify_type;
    private long insurance_policy_id;

    /**
     * Null when the response has no experts. Parcelling keeps null as null.
     */
    private List<AssignExpert> assign_expert;

    /**
     * Reads every field in the exact order writeToParcel writes them, which differs from the
     * declaration order. New fields must be added at the same position in both methods.
     */
    protected ServiceDetails(Parcel in) {
        task_id = in.readLong();
        subject = in.readString();
        service_type = in.readString();
        insurance_name = in.readString();
        company_name = in.readString();
        executed_organ_name = in.readString();
        contacts = in.readString();
        contact_number = in.readString();
        grid_name = in.readString();
        address = in.readString();
        executed_at = in.readLong();
        completed_at = in.readLong();
        user_name = in.readString();
        phone = in.readString();
        status = in.readInt();
        insurance_policy_id = in.readLong();
        service_type_id = in.readLong();
        service_classify_id = in.readLong();
        service_classify_type = in.readString();
        insurance_number = in.readString();
        insure_business_people = in.readString();
        insure_business_phone = in.readString();
        safety_person = in.readString();
        safety_phone = in.readString();
        close_at = in.readLong();
        close_type_id = in.readLong();
        close_type = in.readString();
        insurance_population = in.readLong();
        qrcode_url = in.readString();
        task_context = in.readString();
        service_type_name = in.readString();
        service_classify_name = in.readString();
        // Each nested parcelable is read with its own class's loader. A null written by
        // writeParcelable comes back as null.
        service_type_obj = in.readParcelable(ServiceTypeObj.class.getClassLoader());
        // Uses the nested class's loader, and CompanyObjCreator then rebuilds the company.
        company_obj = in.readParcelable(companyObj.class.getClassLoader());
        expert_sign = in.readParcelable(SignInfo.class.getClassLoader());
        expert_sign_out = in.readParcelable(SignInfo.class.getClassLoader());
        type = in.readString();
        organ = in.readParcelable(Organ.class.getClassLoader());
        // Uses AssignExpert.CREATOR, which matches writeTypedList on the write side.
        assign_expert = in.createTypedArrayList(AssignExpert.CREATOR);
        company_id = in.readLong();
        insurance_id = in.readLong();
        organ_type = in.readInt();
        executed_organ_id = in.readLong();
    }

    /**
     * Gson builds the object through this constructor and then sets the private fields directly.
     */
    public ServiceDetails() {

    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Creator<ServiceDetails> CREATOR = new ServiceDetailsCreator();

    /**
     *获取任务标题
     */
    public String getSubject() {
        // As in every String getter of this class, null maps to an empty string, so callers and
        // toTasks never receive null text.
        if(this.subject == null){
            return "";
        }else{
            return this.subject;
        }
    }

    /**
     * 获取服务上下文
     */
    public String getTaskContext() {
        if(this.task_context == null){
            return "";
        }else {
            return this.task_context;
        }
    }

    /**
     * 获取task id
     */
    public long getTaskId() {
        return this.task_id;
    }

    /**
     *获取type
     */
    public String getType() {
        if(this.type == null){
            return "";
        }else {
            return this.type;
        }
    }

    /**
     *获取用户名
     */
    public String getUserName() {
        if(this.user_name == null){
            return "";
        }else {
            return this.user_name;
        }
    }

    /**
     *获取地址
     */
    public String getAddress() {
        if(this.address == null){
            return "";
        }else {
            return this.address;
        }
    }

    /**
     * 获取指派专家
     */
    public List<AssignExpert> getAssignExperts() {
        // Returns the held list itself, not a copy, and null when none was received. Changes made
        // to the returned list change this object.
        return this.assign_expert;
    }


    /**
     *获取公司id
     */
    public long getCompanyId() {
        return this.company_id;
    }

    /**
     * Null when the response carries no company object.
     */
    public companyObj getCompanyObj() {
        return this.company_obj;
    }

    public String getContactNumber() {
        if (this.contact_number == null) {
            return "";
        }
        return this.contact_number;
    }

    /**
     * 获取联系人
     */
    public String getContacts() {
        if (this.contacts == null) {
            return "";
        } else {
            return this.contacts;
        }
    }

    /**
     * Zero when the response has no execution time.
     */
    public long getExecutedAt() {
        return this.executed_at;
    }

    public String getExecutedOrganName() {
        if (this.executed_organ_name == null) {
            return "";
        } else {
            return this.executed_organ_name;
        }
    }

    public SignInfo getExpertSign() {
        return this.expert_sign;
    }

    public SignInfo getExpertSignOut() {
        return this.expert_sign_out;
    }

    public long getInsuranceId() {
        return this.insurance_id;
    }

    public String getInsuranceName() {
        if (this.insurance_name == null) {
            return "";
        } else {
            return this.insurance_name;
        }
    }

    public String getInsuranceNumber() {
        if (this.insurance_number == null) {
            return "";
        } else {
            return this.insurance_number;
        }
    }

    public long getInsurancePopulation() {
        return this.insurance_population;
    }

    public String getInsureBusinessPeople() {
        if (this.insure_business_people == null) {
            return "";
        } else {
            return this.insure_business_people;
        }
    }

    public String getInsureBusinessPhone() {
        if (this.insure_business_phone == null) {
            return "";
        } else {
            return this.insure_business_phone;
        }
    }

    public int getOrganType() {
        return this.organ_type;
    }

    public String getPhone() {
        if (this.phone == null) {
            return "";
        } else {
            return this.phone;
        }
    }

    public String getQrcodeUrl() {
        if (this.qrcode_url == null) {
            return "";
        } else {
            return this.qrcode_url;
        }
    }

    public String getSafetyPerson() {
        if (this.safety_person == null) {
            return "";
        } else {
            return this.safety_person;
        }
    }

    public String getSafetyPhone() {
        if (this.safety_phone == null) {
            return "";
        } else {
            return this.safety_phone;
        }
    }

    public String getServiceClassifyName() {
        if (this.service_classify_name == null) {
            return "";
        } else {
            return this.service_classify_name;
        }
    }

    public long getServiceTypeId() {
        return this.service_type_id;
    }

    /**
     *获取服务类型
     */
    public String getServiceTypeName() {
        if(this.service_type_name == null){
            return "";
        }else {
            return this.service_type_name;
        }
    }
    /**
     *获取服务类型obj
     */
    public ServiceTypeObj getServiceTypeObj() {
        return this.service_type_obj;
    }
    /**
     *获取服务状态
     */
    public int getStatus() {
        return this.status;
    }

    /**
     *设置服务状态
     */
    public void setStatus(int status) {
        // Changes only this instance. toTasks and any later parcel pick up the new value.
        this.status = status;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay in step with the Parcel constructor. flags are passed on to each
     * nested parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // task_id goes first because the constructor reads it first.
        dest.writeLong(task_id);
        dest.writeString(subject);
        dest.writeString(service_type);
        dest.writeString(insurance_name);
        dest.writeString(company_name);
        dest.writeString(executed_organ_name);
        dest.writeString(contacts);
        dest.writeString(contact_number);
        dest.writeString(grid_name);
        dest.writeString(address);
        dest.writeLong(executed_at);
        dest.writeLong(completed_at);
        dest.writeString(user_name);
        dest.writeString(phone);
        dest.writeInt(status);
        dest.writeLong(insurance_policy_id);
        dest.writeLong(service_type_id);
        dest.writeLong(service_classify_id);
        dest.writeString(service_classify_type);
        dest.writeString(insurance_number);
        dest.writeString(insure_business_people);
        dest.writeString(insure_business_phone);
        dest.writeString(safety_person);
        dest.writeString(safety_phone);
        dest.writeLong(close_at);
        dest.writeLong(close_type_id);
        dest.writeString(close_type);
        dest.writeLong(insurance_population);
        dest.writeString(qrcode_url);
        dest.writeString(task_context);
        dest.writeString(service_type_name);
        dest.writeString(service_classify_name);
        dest.writeParcelable(service_type_obj, flags);
        dest.writeParcelable(company_obj, flags);
        dest.writeParcelable(expert_sign, flags);
        dest.writeParcelable(expert_sign_out, flags);
        dest.writeString(type);
        dest.writeParcelable(organ, flags);
        // Writes the list length and then each expert, or a null marker when the list is null.
        dest.writeTypedList(assign_expert);
        dest.writeLong(company_id);
        dest.writeLong(insurance_id);
        dest.writeInt(organ_type);
        dest.writeLong(executed_organ_id);
    }
    /**
     * Company data nested in the details response. Only the type name has a getter. Its parcel
     * order puts safety person and phone before type name, unlike the declaration order.
     */
    public static class companyObj implements Parcelable {
        private long company_id;
        private String company_name;
        private String type_name;
        private String safety_person;
        private String safety_phone;
        private String grid_name;
        private String address;

        /**
         * Reads id, name, safety person, safety phone, type name, grid and address, the same order
         * writeToParcel uses.
         */
        protected companyObj(Parcel in) {
            company_id = in.readLong();
            company_name = in.readString();
            safety_person = in.readString();
            safety_phone = in.readString();
            type_name = in.readString();
            grid_name = in.readString();
            address = in.readString();
        }

        /**
         * Used by Gson when the response includes a company_obj object.
         */
        public companyObj() {

        }

        public static final Creator<companyObj> CREATOR = new CompanyObjCreator();

        /**
         * 获取类型名
         */
        public String getTypeName() {
            // Unlike the outer class's String getters, this may return null.
            return type_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(company_id);
            dest.writeString(company_name);
            dest.writeString(safety_person);
            dest.writeString(safety_phone);
            dest.writeString(type_name);
            dest.writeString(grid_name);
            dest.writeString(address);
        }
    }


    /**
     * service must not be null. The method copies id, status, type, service type name and object,
     * address, company id and subject. String values pass through the getters, so null arrives as
     * empty, while a null service type object stays null. For example, task_id 42 with no subject
     * gives a Tasks with object id 42 and an empty subject.
     */
    public static final Tasks toTasks(ServiceDetails service) {
        Tasks task = new Tasks();
        task.setObject_id(service.getTaskId());
        task.setStatus(service.getStatus());
        task.setService_type(service.getType());
        task.setService_type_name(service.getServiceTypeName());
        task.setAddress(service.getAddress());
        task.setCompany_id(service.getCompanyId());
        task.setSubject(service.getSubject());
        task.setService_type_obj(service.getServiceTypeObj());
        return task;
    }
}
