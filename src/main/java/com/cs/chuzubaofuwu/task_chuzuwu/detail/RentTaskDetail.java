/*
 * Holds one rental task's details as returned by the detail request. Gson fills the snake_case
 * fields directly from matching JSON keys, and the getters used by the detail screen turn null
 * strings into empty strings. The class is also Parcelable, so writeToParcel and the Parcel
 * constructor must handle the same fields in the same order with the same types; a mismatch shifts
 * every later read. Many fields have no getters and only travel through the parcel.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class RentTaskDetail implements Parcelable {

    /**
     * 任务名称
     */
    private String task_name;

    /**
     * 检测人姓名
     */
    private String inspector_name;

    /**
     * 第三方机构名称
     */
    private String third_party_organ_name;

    /**
     * 出租类型
     */
    private String customer_type_name;

    /**
     * 服务类型
     */
    private String service_type_name;

    /**
     * 截止时间
     */
    private long end_at;
    /**
     * 任务内容
     */
    private String task_context;


    /**
     * 安全生产负责人
     */
    private String safety_person;

    /**
     * 安全负责人手机号
     */
    private String safety_phone;

    /**
     *	专家负责人
     */
    private String user_name;

    /**
     * 专家手机号
     */
    private String expert_phone;

    /**
     * 任务地址
     */
    private String address;

    /**
     * 经度
     */
    private double lng;

    /**
     * 纬度
     */
    private double lat;
    /**
     * 状态
     */
    private int status;



    /**
     * The fields from here down have no getters. Gson fills them, and they are carried only
     * through writeToParcel and the Parcel constructor.
     */
    private long task_id;
    private long customer_id;
    private String customer_name;
    private long grid_id;
    private String grid_name;
    private int task_level;
    private String type_id;
    private String form_id;
    private String form_type_id;
    private long created_at;
    private long changed_at;
    private long inspector_id;
    private String service_plan_id;
    private String user_id;
    private String create_people;
    private int task_type;
    private String remark;
    private String reason;
    private String final_score;
    private int hidden_danger_total;
    private int risk_total;
    private String form_name;
    private String assign_user_id;
    private String assign_user_name;
    private int count_user;
    private int publish_organ_type;
    private String third_party_organ_id;
    private String insure_business_people;
    private String insure_business_phone;
    private String management_suggest;
    private String report_path;
    private String is_overdue;
    private long done_at;
    private long signed_at;
    private long assign_at;
    private long finished_at;
    private String service_apply_id;
    private String type;
    private String scope_team_id;
    private String service_apply_relation_id;
    private long completed_at;
    private String insurance_policy_id;
    private String insurance_number;
    private String service_range;
    private long signed_out_at;
    private int risk_form_id;
    private String attachment_ids;
    /**
     * Attachment must be Parcelable with a CREATOR, because this list is written and read as a
     * typed list.
     */
    private List<Attachment> attachment;
    private String customer_type;

    /**
     * Gson calls this no-argument constructor when it builds an instance from JSON. Fields missing
     * from the response keep their Java defaults: null, 0 or 0.0.
     */
    public RentTaskDetail() {
    }


    /**
     * Each String getter maps null to "" so the detail views never receive null. For example, a
     * response without address yields "".
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getCustomerTypeName() {
        return customer_type_name == null ? "" : customer_type_name;
    }

    /**
     * Returned as stored; the detail screen multiplies it by 1000 before formatting.
     */
    public long getEndAt() {
        return end_at;
    }

    public String getExpertPhone() {
        return expert_phone == null ? "" : expert_phone;
    }

    public String getInspectorName() {
        return inspector_name == null ? "" : inspector_name;
    }

    /**
     * Stays 0.0 when the response has no lat. The detail screen treats 0 as no coordinate and
     * hides the navigation icon.
     */
    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getSafetyPerson() {
        return safety_person == null ? "" : safety_person;
    }

    public String getSafetyPhone() {
        return safety_phone == null ? "" : safety_phone;
    }

    public String getServiceTypeName() {
        return service_type_name == null ? "" : service_type_name;
    }

    /**
     * Defaults to 0 if absent. The detail screen checks it against Tasks.SERVICE_TASK_NON to
     * decide whether signing is offered.
     */
    public int getStatus() {
        return status;
    }

    public String getTaskContext() {
        return task_context == null ? "" : task_context;
    }

    public String getTaskName() {
        return task_name == null ? "" : task_name;
    }

    public String getThirdPartyOrganName() {
        return third_party_organ_name == null ? "" : third_party_organ_name;
    }

    public String getUserName() {
        return user_name == null ? "" : user_name;
    }


    //Parcelable 实现

    public static final Parcelable.Creator<RentTaskDetail> CREATOR = new RentTaskDetailCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.task_id);
        dest.writeString(this.task_name);
        dest.writeString(this.task_context);
        dest.writeLong(this.customer_id);
        dest.writeString(this.customer_name);
        dest.writeLong(this.grid_id);
        dest.writeString(this.grid_name);
        dest.writeInt(this.task_level);
        dest.writeString(this.type_id);
        dest.writeString(this.form_id);
        dest.writeString(this.form_type_id);
        dest.writeInt(this.status);
        dest.writeLong(this.created_at);
        dest.writeLong(this.changed_at);
        dest.writeLong(this.inspector_id);
        dest.writeString(this.inspector_name);
        dest.writeString(this.service_plan_id);
        dest.writeString(this.user_id);
        dest.writeString(this.user_name);
        dest.writeString(this.create_people);
        dest.writeInt(this.task_type);
        // lng is written before lat, and the constructor reads them in the same order. Changing
        // only one side would swap the coordinates.
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        dest.writeString(this.address);
        dest.writeString(this.remark);
        dest.writeString(this.reason);
        dest.writeString(this.final_score);
        dest.writeInt(this.hidden_danger_total);
        dest.writeInt(this.risk_total);
        dest.writeString(this.form_name);
        dest.writeString(this.assign_user_id);
        dest.writeString(this.assign_user_name);
        dest.writeInt(this.count_user);
        dest.writeInt(this.publish_organ_type);
        dest.writeString(this.third_party_organ_id);
        dest.writeString(this.third_party_organ_name);
        dest.writeLong(this.end_at);
        dest.writeString(this.safety_person);
        dest.writeString(this.safety_phone);
        dest.writeString(this.expert_phone);
        dest.writeString(this.insure_business_people);
        dest.writeString(this.insure_business_phone);
        dest.writeString(this.management_suggest);
        dest.writeString(this.report_path);
        dest.writeString(this.is_overdue);
        dest.writeLong(this.done_at);
        dest.writeLong(this.signed_at);
        dest.writeLong(this.assign_at);
        dest.writeLong(this.finished_at);
        dest.writeString(this.service_apply_id);
        dest.writeString(this.type);
        dest.writeString(this.scope_team_id);
        dest.writeString(this.service_apply_relation_id);
        dest.writeLong(this.completed_at);
        dest.writeString(this.insurance_policy_id);
        dest.writeString(this.insurance_number);
        dest.writeString(this.service_range);
        dest.writeLong(this.signed_out_at);
        dest.writeInt(this.risk_form_id);
        dest.writeString(this.attachment_ids);
        // writeTypedList records -1 for a null list and createTypedArrayList returns null for it,
        // so a null attachment list stays null after the round trip.
        dest.writeTypedList(this.attachment);
        // These last three strings come after the attachment list, so their reads must also follow
        // createTypedArrayList.
        dest.writeString(this.service_type_name);
        dest.writeString(this.customer_type);
        dest.writeString(this.customer_type_name);
    }

    /**
     * Protected, but RentTaskDetailCreator can reach it because both classes share the package. It
     * rebuilds the object by reading fields in writeToParcel's order.
     */
    protected RentTaskDetail(Parcel in) {
        this.task_id = in.readLong();
        this.task_name = in.readString();
        this.task_context = in.readString();
        this.customer_id = in.readLong();
        this.customer_name = in.readString();
        this.grid_id = in.readLong();
        this.grid_name = in.readString();
        this.task_level = in.readInt();
        this.type_id = in.readString();
        this.form_id = in.readString();
        this.form_type_id = in.readString();
        // Each read type must match its write; status is an int on both sides.
        this.status = in.readInt();
        this.created_at = in.readLong();
        this.changed_at = in.readLong();
        this.inspector_id = in.readLong();
        this.inspector_name = in.readString();
        this.service_plan_id = in.readString();
        this.user_id = in.readString();
        this.user_name = in.readString();
        this.create_people = in.readString();
        this.task_type = in.readInt();
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        this.address = in.readString();
        this.remark = in.readString();
        this.reason = in.readString();
        this.final_score = in.readString();
        this.hidden_danger_total = in.readInt();
        this.risk_total = in.readInt();
        this.form_name = in.readString();
        this.assign_user_id = in.readString();
        this.assign_user_name = in.readString();
        this.count_user = in.readInt();
        this.publish_organ_type = in.readInt();
        this.third_party_organ_id = in.readString();
        this.third_party_organ_name = in.readString();
        this.end_at = in.readLong();
        this.safety_person = in.readString();
        this.safety_phone = in.readString();
        this.expert_phone = in.readString();
        this.insure_business_people = in.readString();
        this.insure_business_phone = in.readString();
        this.management_suggest = in.readString();
        this.report_path = in.readString();
        this.is_overdue = in.readString();
        this.done_at = in.readLong();
        this.signed_at = in.readLong();
        this.assign_at = in.readLong();
        this.finished_at = in.readLong();
        this.service_apply_id = in.readString();
        this.type = in.readString();
        this.scope_team_id = in.readString();
        this.service_apply_relation_id = in.readString();
        this.completed_at = in.readLong();
        this.insurance_policy_id = in.readString();
        this.insurance_number = in.readString();
        this.service_range = in.readString();
        this.signed_out_at = in.readLong();
        this.risk_form_id = in.readInt();
        this.attachment_ids = in.readString();
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
        this.service_type_name = in.readString();
        this.customer_type = in.readString();
        this.customer_type_name = in.readString();
    }
}
