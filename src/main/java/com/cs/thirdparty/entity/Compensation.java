/*
 * Models one claim case with its company, insurance type, report and accident details, payout
 * amount and case status, and carries it between Android components as a Parcel. The status field
 * uses the four STATUS_ codes and starts at STATUS_REPORT for objects built with the no-arg
 * constructor. The Parcel constructor instead takes whatever status value was written.
 * writeToParcel and the Parcel constructor share one positional field order, and CREATOR is the
 * hook the platform uses to rebuild instances from it.
 */
package com.cs.thirdparty.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {
 * id: 理赔案件 ID,
 * company_id: 保险公司 ID,
 * company_name: 保险公司名称,
 * compensate_number：”wx12es”               理赔单号
 * insurance_type_id:”133”,                   险种 ID
 * insurance_type:”车险/意外险”,          险种名称
 * apply_number:”ws2345”,                   报案号
 * report_at: 时间戳
 * status：案件状态
 * 1:”案件创建”,
 * 2：“待补充资料”，
 * 3:”完成”，
 * 4:”关闭”
 * }
 */
public class Compensation implements Parcelable {
    /**
     * Codes 1 to 4 match the case states listed above; setStatus and the Parcel constructor accept
     * any int, so a value outside 1 to 4 passes through unchanged.
     */
    public static final int STATUS_REPORT=1;
    public static final int STATUS_LOSS=2;
    public static final int STATUS_COMPLETE=3;
    public static final int STATUS_COLSE=4;
    private long id;
    private long company_id;
    private String company_name;
    private String compensate_number;
    private long insurance_type_id;
    private String insurance_type;
    private String apply_number;
    private long report_at;
    /**
     * Starts at 1, STATUS_REPORT, only for the no-arg constructor; the Parcel constructor
     * overwrites it with the written value.
     */
    private int status=1;
    private long accident_at;
    private String accident_type_name;
    /**
     * An int rather than a boolean, parcelled with writeInt; this class places no limit on its
     * values.
     */
    private int is_involve_people;
    /**
     * Stored and parcelled as a double with no rounding, so the value read back is exactly the
     * value written.
     */
    private double comp_money;
    private String address;
    private int more_data_num;
    /**
     * Written last, after more_data_num; a new field has to be appended at the same place in both
     * writeToParcel and the Parcel constructor to keep them aligned.
     */
    private String accident_address;

    public String getAccident_address() {
        return accident_address;
    }

    public void setAccident_address(String accident_address) {
        this.accident_address = accident_address;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCompany_id() {
        return company_id;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompensate_number() {
        return compensate_number;
    }

    public void setCompensate_number(String compensate_number) {
        this.compensate_number = compensate_number;
    }

    public long getInsurance_type_id() {
        return insurance_type_id;
    }

    public void setInsurance_type_id(long insurance_type_id) {
        this.insurance_type_id = insurance_type_id;
    }

    public String getInsurance_type() {
        return insurance_type;
    }

    public void setInsurance_type(String insurance_type) {
        this.insurance_type = insurance_type;
    }

    public String getApply_number() {
        return apply_number;
    }

    public void setApply_number(String apply_number) {
        this.apply_number = apply_number;
    }

    public long getReport_at() {
        return report_at;
    }

    public void setReport_at(long report_at) {
        this.report_at = report_at;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getAccident_at() {
        return accident_at;
    }

    public void setAccident_at(long accident_at) {
        this.accident_at = accident_at;
    }

    public String getAccident_type_name() {
        return accident_type_name;
    }

    public void setAccident_type_name(String accident_type_name) {
        this.accident_type_name = accident_type_name;
    }

    public int getIs_involve_people() {
        return is_involve_people;
    }

    public void setIs_involve_people(int is_involve_people) {
        this.is_involve_people = is_involve_people;
    }

    public double getComp_money() {
        return comp_money;
    }

    public void setComp_money(double comp_money) {
        this.comp_money = comp_money;
    }

    public int getMore_data_num() {
        return more_data_num;
    }

    public void setMore_data_num(int more_data_num) {
        this.more_data_num = more_data_num;
    }

    public Compensation() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sixteen values are written in declaration order and the constructor below mirrors them one
     * for one; if report_at were read as an int instead of a long, status and every later field
     * would take the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.company_id);
        dest.writeString(this.company_name);
        dest.writeString(this.compensate_number);
        dest.writeLong(this.insurance_type_id);
        dest.writeString(this.insurance_type);
        dest.writeString(this.apply_number);
        dest.writeLong(this.report_at);
        dest.writeInt(this.status);
        dest.writeLong(this.accident_at);
        dest.writeString(this.accident_type_name);
        dest.writeInt(this.is_involve_people);
        dest.writeDouble(this.comp_money);
        dest.writeString(this.address);
        dest.writeInt(this.more_data_num);
        dest.writeString(this.accident_address);
    }

    /**
     * Strings come back through readString, which returns null wherever null was written, so unset
     * names and numbers stay null after the round trip.
     */
    protected Compensation(Parcel in) {
        this.id = in.readLong();
        this.company_id = in.readLong();
        this.company_name = in.readString();
        this.compensate_number = in.readString();
        this.insurance_type_id = in.readLong();
        this.insurance_type = in.readString();
        this.apply_number = in.readString();
        this.report_at = in.readLong();
        this.status = in.readInt();
        this.accident_at = in.readLong();
        this.accident_type_name = in.readString();
        this.is_involve_people = in.readInt();
        this.comp_money = in.readDouble();
        this.address = in.readString();
        this.more_data_num = in.readInt();
        this.accident_address = in.readString();
    }

    /**
     * newArray returns an array of nulls of the requested size; createFromParcel reads one
     * Compensation starting at the Parcel's current position.
     */
    public static final Parcelable.Creator<Compensation> CREATOR = new Parcelable.Creator<Compensation>() {
        @Override
        public Compensation createFromParcel(Parcel source) {
            return new Compensation(source);
        }

        @Override
        public Compensation[] newArray(int size) {
            return new Compensation[size];
        }
    };
}
