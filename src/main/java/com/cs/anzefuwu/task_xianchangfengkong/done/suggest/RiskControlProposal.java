/*
 * Holds the task record returned by the suggestion endpoint. Gson fills it from JSON keys that
 * match its snake_case field names, and it can be carried in a Parcel. A Parcel is read by
 * position, so writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order and with the same types. Only management_suggest has a getter.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.suggest;

import android.os.Parcel;
import android.os.Parcelable;

public class RiskControlProposal implements Parcelable {
    /**
     * Android finds this field by the name CREATOR when it rebuilds instances from a Parcel;
     * ProposalCreator passes the call on to the protected Parcel constructor.
     */
    public static final Creator<RiskControlProposal> CREATOR = new ProposalCreator();

    /**
     * The types mirror the server types noted beside each field. If Gson finds a missing key or a
     * JSON null for a primitive field, that field keeps its default of 0.
     */
    private long task_id;//	Long	数据ID
    private String task_name;//	String
    private String task_context;//	String
    private long company_id;//	Long	企业ID
    private String company_name;//	String	企业名称
    private long grid_id;//	Long
    private String grid_name;//	String
    private int task_level;//	Integer
    private long type_id;//	Long	检查类型ID
    private long form_id;//	Long	检查表ID
    private long form_type_id;//	Long	检查表分类ID
    private int status;//	Integer
    /**
     * The server's Timestamp values are held as plain long numbers and copied as longs, with no
     * conversion.
     */
    private long created_at;//	Timestamp
    private long changed_at;//	Timestamp	变更时间
    private long inspector_id;//	Long
    private long user_id;//	Long
    private String user_name;//	String
    private String create_people;//	String
    private int task_type;//	Integer	任务类型
    /**
     * Coordinates are written with writeDouble and read back with readDouble, so their full
     * precision survives the Parcel.
     */
    private double lng;//	Double	经度
    private double lat;//	Double	纬度
    private String address;//	String	地址
    private String remark;//	String	备注
    private String reason;//	String
    private String final_score;//	String
    private int hidden_danger_total;//	Integer	检查发现隐患数量
    private String form_name;//	String	检查表名称
    private String assign_user_id;//	String
    private String assign_user_name;//	String	分配人名称
    private int count_user;//	Integer
    private int publish_organ_type;//	Integer
    private String third_party_organ_id;//	String
    private String third_party_organ_name;//	String
    private long end_at;//	Timestamp
    private String safety_person;//	String
    private String safety_phone;//	String
    private String expert_phone;//	String
    private String insure_business_people;//	String	保险公司业务员
    private String insure_business_phone;//	String

    //风险管控建议
    private String management_suggest;

    /**
     * Returns the suggestion text shown by ProposalResultListener; this is null when the JSON had
     * no management_suggest.
     */
    public String getManagementSuggest() {
        return management_suggest;
    }

    /**
     * No-argument constructor, which Gson uses to create the instance before setting fields by
     * reflection.
     */
    public RiskControlProposal() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.task_id);
        dest.writeString(this.task_name);
        dest.writeString(this.task_context);
        dest.writeLong(this.company_id);
        dest.writeString(this.company_name);
        dest.writeLong(this.grid_id);
        dest.writeString(this.grid_name);
        dest.writeInt(this.task_level);
        dest.writeLong(this.type_id);
        dest.writeLong(this.form_id);
        dest.writeLong(this.form_type_id);
        dest.writeInt(this.status);
        dest.writeLong(this.created_at);
        dest.writeLong(this.changed_at);
        dest.writeLong(this.inspector_id);
        dest.writeLong(this.user_id);
        dest.writeString(this.user_name);
        dest.writeString(this.create_people);
        dest.writeInt(this.task_type);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        dest.writeString(this.address);
        dest.writeString(this.remark);
        dest.writeString(this.reason);
        dest.writeString(this.final_score);
        dest.writeInt(this.hidden_danger_total);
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
    }

    /**
     * Must mirror writeToParcel slot for slot. A new field has to be added at the same position in
     * both methods, or every value after it is read into the wrong field.
     */
    protected RiskControlProposal(Parcel in) {
        this.task_id = in.readLong();
        this.task_name = in.readString();
        this.task_context = in.readString();
        this.company_id = in.readLong();
        this.company_name = in.readString();
        this.grid_id = in.readLong();
        this.grid_name = in.readString();
        this.task_level = in.readInt();
        this.type_id = in.readLong();
        this.form_id = in.readLong();
        this.form_type_id = in.readLong();
        this.status = in.readInt();
        this.created_at = in.readLong();
        this.changed_at = in.readLong();
        this.inspector_id = in.readLong();
        this.user_id = in.readLong();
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
    }
}
