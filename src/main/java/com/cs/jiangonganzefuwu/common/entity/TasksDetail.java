/*
 * Data holder for one task sheet. Gson fills it from the task-detail JSON by matching each
 * snake_case field to a key of the same name, as BaseTasksInfoActivity does. Getters expose only
 * some of the fields. The object can pass between Android components as a Parcelable:
 * writeToParcel writes every field in a fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads the fields back in that same sequence. Nested signing, service-type and
 * expert data travel as Parcelables of their own.
 */
package com.cs.jiangonganzefuwu.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.taskcommon.entity.Expert;
import com.cs.taskcommon.entity.ServiceTypeObj;
import com.cs.taskcommon.entity.SignInfo;

import java.util.List;

public class TasksDetail implements Parcelable {//任务单详情

    /**
     * Gson matches fields by their names, so renaming any field here stops it from being filled
     * from the JSON unless the JSON key changes too.
     */
    private long task_id;//任务单id
    private String task_name;//任务名称
    private String service_type;//服务类型
    private int task_type;//任务类型
    private String task_type_name;//任务类型名称
    private int status;//状态
    private String status_name;//状态名称
    private String insurance_id;//保险公司id
    private String insurance_name;//保险公司名称
    private long executed_organ_id;//执行机构id
    private String executed_organ_name;//执行机构名称
    private String task_context;//服务内容
    private String remark;//备注
    private long company_id;//投保人所属组织机构ID
    private String company_name;//投保人所属组织机构
    private String safety_person;//安全责任人
    private String safety_phone;//安全责任人联系电话
    private long type_pid;//设备类型大类id
    private long type_id;//设备类型id
    private String type_name;//设备类型名称
    private String address;//服务地址
    private long grid_id;//所属服务片区id
    private String grid_name;//所属服务片区名称
    /**
     * If the JSON has no coordinates, lng and lat stay 0.0.
     */
    private double lng;//经度
    private double lat;//纬度
    private String insure_business_people;//保险人业务联系人
    private String insure_business_phone;//保险人业务联系电话
    private String expert_id;//执行专家id
    private String user_name;//执行专家名称
    private String phone;//执行专家电话号码
    private String assign_expert_ids;//被指派的专家id使用逗号拼接
    private String assign_expert_name;//被指派的专家名称使用逗号拼接
    private int expert_num;//专家数量
    private String examine;//复核专家，逗号拼接
    private String examine_name;//复核专家名称，逗号拼接
    private long executed_at;//服务开始时间
    private long assign_at;//任务指派时间
    private long signed_at;//签到时间
    private long signed_out_at;//签退时间
    private long submit_at;//提交时间
    private long examine_at;//复核时间
    private long completed_at;//完成时间
    private String risk_control;//设备风险点
    private String project_review;//项目评审
    private long scope_team_id;//清标团队ID
    private String policy_id;//投保单号
    private String project_id;//项目id
    private String project_name;//项目名称
    private String project_address;//项目地址
    private String service_plan_id;//服务计划id
    private long service_plan_relation_id;//服务计划关联id
    private String service_apply_id;//服务申请id
    private String service_apply_relation_id;//服务申请关联id
    private long service_scheme_id;//服务方案id
    private String service_scheme_name;//服务方案名称
    private String service_price;//价格
    private long create_user_id;//创建用户id
    private String create_user_name;//创建用户名称
    private long created_at;//创建时间
    private long changed_at;//修改时间
    /**
     * Written with writeParcelable, so ServiceTypeObj must itself be Parcelable. A null value is
     * carried across as null.
     */
    private ServiceTypeObj service_type_obj;//服务类型
    private String service_type_name;//服务类型名称
    private SignInfo signed_in;//签到信息
    private SignInfo signed_out;//签退信息
    /**
     * Holds the same experts in list form that assign_expert_ids and assign_expert_name hold as
     * joined strings.
     */
    private List<Expert> assign_expert;//被指派的专家

    /**
     * Gson can build instances through this no-argument constructor. Any key missing from the JSON
     * leaves its field at the Java default, 0 or null.
     */
    public TasksDetail() {
    }//任务单详情构造函数

    /**
     * Returns the stored list itself, not a copy, so a caller's changes are visible through this
     * object. The result may be null.
     */
    public List<Expert> getAssignExpert() {
        return assign_expert;
    }

    public String getCompanyName() {
        return company_name;
    }

    public long getExecutedAt() {
        return executed_at;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPhone() {
        return phone;
    }

    public String getProjectAddress() {
        return project_address;
    }

    public String getSafetyPerson() {
        return safety_person;
    }

    public String getSafetyPhone() {
        return safety_phone;
    }

    public String getServiceTypeName() {
        return service_type_name;
    }

    public SignInfo getSignedIn() {
        return signed_in;
    }

    public SignInfo getSignedOut() {
        return signed_out;
    }

    /**
     * The raw status code from the JSON; status_name holds its text.
     */
    public int getStatus() {
        return status;
    }

    public String getTaskContext() {
        return task_context;
    }

    public String getRemark() {
        return remark;
    }

    public String getTaskName() {
        return task_name;
    }

    public String getTypeName() {
        return type_name;
    }

    public String getUserName() {
        return user_name;
    }

    /**
     * The write sequence is the wire format. Any field added, removed or reordered here must
     * change in the same place in the Parcel constructor, or every later field is read from the
     * wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {//将类的数据写入Parcel
        dest.writeLong(this.task_id);
        dest.writeString(this.task_name);
        dest.writeString(this.service_type);
        dest.writeInt(this.task_type);
        dest.writeString(this.task_type_name);
        dest.writeInt(this.status);
        dest.writeString(this.status_name);
        dest.writeString(this.insurance_id);
        dest.writeString(this.insurance_name);
        dest.writeLong(this.executed_organ_id);
        dest.writeString(this.executed_organ_name);
        dest.writeString(this.task_context);
        dest.writeString(this.remark);
        dest.writeLong(this.company_id);
        dest.writeString(this.company_name);
        dest.writeString(this.safety_person);
        dest.writeString(this.safety_phone);
        dest.writeLong(this.type_pid);
        dest.writeLong(this.type_id);
        dest.writeString(this.type_name);
        dest.writeString(this.address);
        dest.writeLong(this.grid_id);
        dest.writeString(this.grid_name);
        // lng is written before lat, and the constructor reads them in that same order.
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        dest.writeString(this.insure_business_people);
        dest.writeString(this.insure_business_phone);
        dest.writeString(this.expert_id);
        dest.writeString(this.user_name);
        dest.writeString(this.phone);
        dest.writeString(this.assign_expert_ids);
        dest.writeString(this.assign_expert_name);
        dest.writeInt(this.expert_num);
        dest.writeString(this.examine);
        dest.writeString(this.examine_name);
        dest.writeLong(this.executed_at);
        dest.writeLong(this.assign_at);
        dest.writeLong(this.signed_at);
        dest.writeLong(this.signed_out_at);
        dest.writeLong(this.submit_at);
        dest.writeLong(this.examine_at);
        dest.writeLong(this.completed_at);
        dest.writeString(this.risk_control);
        dest.writeString(this.project_review);
        dest.writeLong(this.scope_team_id);
        dest.writeString(this.policy_id);
        dest.writeString(this.project_id);
        dest.writeString(this.project_name);
        dest.writeString(this.project_address);
        dest.writeString(this.service_plan_id);
        dest.writeLong(this.service_plan_relation_id);
        dest.writeString(this.service_apply_id);
        dest.writeString(this.service_apply_relation_id);
        dest.writeLong(this.service_scheme_id);
        dest.writeString(this.service_scheme_name);
        dest.writeString(this.service_price);
        dest.writeLong(this.create_user_id);
        dest.writeString(this.create_user_name);
        dest.writeLong(this.created_at);
        dest.writeLong(this.changed_at);
        // writeParcelable also records the class name, so a null or a subclass value survives the
        // round trip.
        dest.writeParcelable(this.service_type_obj, flags);
        dest.writeString(this.service_type_name);
        dest.writeParcelable(this.signed_in, flags);
        dest.writeParcelable(this.signed_out, flags);
        // writeTypedList writes the size and then each element without class names. A null list is
        // written as a size of -1.
        dest.writeTypedList(this.assign_expert);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. It is protected, so only
     * this package, including TasksDetailCreator, can call it.
     */
    protected TasksDetail(Parcel in) {//从Parcel中读取数据，供CREATOR调用
        this.task_id = in.readLong();
        this.task_name = in.readString();
        this.service_type = in.readString();
        this.task_type = in.readInt();
        this.task_type_name = in.readString();
        this.status = in.readInt();
        this.status_name = in.readString();
        this.insurance_id = in.readString();
        this.insurance_name = in.readString();
        this.executed_organ_id = in.readLong();
        this.executed_organ_name = in.readString();
        this.task_context = in.readString();
        this.remark = in.readString();
        this.company_id = in.readLong();
        this.company_name = in.readString();
        this.safety_person = in.readString();
        this.safety_phone = in.readString();
        this.type_pid = in.readLong();
        this.type_id = in.readLong();
        this.type_name = in.readString();
        this.address = in.readString();
        this.grid_id = in.readLong();
        this.grid_name = in.readString();
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        this.insure_business_people = in.readString();
        this.insure_business_phone = in.readString();
        this.expert_id = in.readString();
        this.user_name = in.readString();
        this.phone = in.readString();
        this.assign_expert_ids = in.readString();
        this.assign_expert_name = in.readString();
        this.expert_num = in.readInt();
        this.examine = in.readString();
        this.examine_name = in.readString();
        this.executed_at = in.readLong();
        this.assign_at = in.readLong();
        this.signed_at = in.readLong();
        this.signed_out_at = in.readLong();
        this.submit_at = in.readLong();
        this.examine_at = in.readLong();
        this.completed_at = in.readLong();
        this.risk_control = in.readString();
        this.project_review = in.readString();
        this.scope_team_id = in.readLong();
        this.policy_id = in.readString();
        this.project_id = in.readString();
        this.project_name = in.readString();
        this.project_address = in.readString();
        this.service_plan_id = in.readString();
        this.service_plan_relation_id = in.readLong();
        this.service_apply_id = in.readString();
        this.service_apply_relation_id = in.readString();
        this.service_scheme_id = in.readLong();
        this.service_scheme_name = in.readString();
        this.service_price = in.readString();
        this.create_user_id = in.readLong();
        this.create_user_name = in.readString();
        this.created_at = in.readLong();
        this.changed_at = in.readLong();
        // The class loader lets the parcel resolve the class name that writeParcelable recorded.
        this.service_type_obj = in.readParcelable(ServiceTypeObj.class.getClassLoader());
        this.service_type_name = in.readString();
        this.signed_in = in.readParcelable(SignInfo.class.getClassLoader());
        this.signed_out = in.readParcelable(SignInfo.class.getClassLoader());
        // Rebuilds each element with Expert.CREATOR and returns null when the list was written as
        // null.
        this.assign_expert = in.createTypedArrayList(Expert.CREATOR);
    }

    @Override
    public int describeContents() {
        // 0 tells Android that the parcel contains no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR, so it must stay public, static and
     * named exactly so, even though the work is done by a separate class.
     */
    public static final Creator<TasksDetail> CREATOR = new TasksDetailCreator();
}
