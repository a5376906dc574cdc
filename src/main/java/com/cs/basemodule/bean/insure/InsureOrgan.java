/*
 * Holds one insured unit's record, with its identity, grid, status codes, assigned user, visit
 * data, claim and visit counts and contacts, and carries it across Android components through
 * Parcel. The Parcel constructor and writeToParcel handle every field in one fixed order and pass
 * the nested Addon, Record and Contact objects to their own Parcelable code. equals and hashCode
 * reduce identity to organID, so copies can be matched in lists and hashed collections. The
 * creator classes in this package rebuild each type from a Parcel.
 */
package com.cs.basemodule.bean.insure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 参保信息(投保单位)[投保明细]
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class InsureOrgan implements Parcelable{

    // CREATE and EDIT share the values 1 and 2 with TYPE_COMPANY and ON_INSURE, so a bare int does
    // not show which set it belongs to; compare it only against the constants meant for the field
    // it came from.
    public static final int CREATE         = 1;
    public static final int EDIT           = 2;
    //单位类型:参保商
    public static final int TYPE_COMPANY   = 1;
    //单位状态0为未开展参保，1计划参保,2开展参保
    public static final int ON_INSURE      = 2;
    private long organID;                           //单位id
    private long last_wish_at;
    private long creator;                           //单位创建者
    private String organName;                       //单位名称
    private int status;                             //单位状态
    private int type;                               //单位类型
    private String type_name;                       //类型名称
    private int insurance_status;                   //参保状态0为未开展服务,1为正在服务
    private long createdDate;                       //创建时间
    private long changedDate;                       //编辑时间
    private long gridID;
    private long type_pid;                          //投保人行业
    private String insuranceID;                     //参保单位保险编号
    private String gridName;                        //区域名称
    // addon and company_wish may be null; the parcel code writes a null marker for them and reads
    // it back as null.
    private Addon addon;                            //补充字段
    private long serviceOrganID;                    //服务机构id
    private long nextDate;                          //下次拜访时间
    private int company_wish_type;                  //拜访情况
    private long userID;                            //业务员id
    private String userName;                        //业务员名称
    private Record company_wish;                    //拜访记录
    private int compensate_num;                     //理赔次数
    private String premium_trial;                   //三个月内是否报价
    private String jeean_account;
    private int service_num;                        //拜访次数
    // Travels as a typed list rebuilt through Contact.CREATOR; a list written as null is read back
    // as null, not as an empty list.
    private List<Contact> contact;                  //联系人
    // These five fields sit at the very end of the parcel layout, after contact, in both
    // writeToParcel and the Parcel constructor.
    private String abbr;
    private String apply_address;
    private String three_years_accident_situation;
    private String three_industrial_insure;
    private String industrial_insure;

    //=================================== 方法区 =====================================
    public long getOrganID() {
        return organID;
    }

    // Identity is organID alone, so two copies with different fields are still equal. hashCode is
    // derived from organID as well, so hashed collections treat copies with the same id as one.
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false before organID is read.
        if (!(obj instanceof InsureOrgan))
            return false;
        InsureOrgan that = (InsureOrgan) obj;
        return this.getOrganID() == that.getOrganID();
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits onto the low 32 before narrowing, the same mix Long.hashCode
        // uses, so ids that differ only in the upper half still spread. Example: organID
        // 0x100000002 gives 1 ^ 2 = 3 in the low word, so the hash is 3.
        return (int) (organID ^ (organID >>> 32));
    }

    @Override
    public String toString() {

        // The output is labelled Organ and stops at contact, so abbr, apply_address and the three
        // accident and insurance fields are not shown.
        return "Organ{"
                + "organID=" + organID
                + ", last_wish_at=" + last_wish_at
                + ", creator=" + creator
                + ", organName='" + organName + '\''
                + ", status=" + status
                + ", type=" + type
                + ", type_name='" + type_name + '\''
                + ", insurance_status=" + insurance_status
                + ", createdDate=" + createdDate
                + ", changedDate=" + changedDate
                + ", gridID=" + gridID
                + ", type_pid=" + type_pid
                + ", insuranceID='" + insuranceID + '\''
                + ", gridName='" + gridName + '\''
                + ", addon=" + addon
                + ", serviceOrganID=" + serviceOrganID
                + ", nextDate=" + nextDate
                + ", company_wish_type=" + company_wish_type
                + ", userID=" + userID
                + ", userName='" + userName + '\''
                + ", company_wish=" + company_wish
                + ", compensate_num=" + compensate_num
                + ", premium_trial='" + premium_trial + '\''
                + ", jeean_account='" + jeean_account + '\''
                + ", service_num=" + service_num
                + ", contact=" + contact
                + '}';
    }

    public InsureOrgan() {}

    // Reads every field back at the same position and with the same primitive call as
    // writeToParcel; adding, removing or reordering a field on one side only misaligns every later
    // read.
    protected InsureOrgan(Parcel in) {
        organID = in.readLong();
        last_wish_at = in.readLong();
        creator = in.readLong();
        organName = in.readString();
        status = in.readInt();
        type = in.readInt();
        type_name = in.readString();
        insurance_status = in.readInt();
        createdDate = in.readLong();
        changedDate = in.readLong();
        gridID = in.readLong();
        type_pid = in.readLong();
        insuranceID = in.readString();
        gridName = in.readString();
        // Addon and Record are read with their own class loaders so the class names stored by
        // writeParcelable resolve to their CREATOR fields.
        addon = in.readParcelable(Addon.class.getClassLoader());
        serviceOrganID = in.readLong();
        nextDate = in.readLong();
        company_wish_type = in.readInt();
        userID = in.readLong();
        userName = in.readString();
        company_wish = in.readParcelable(Record.class.getClassLoader());
        compensate_num = in.readInt();
        premium_trial = in.readString();
        jeean_account = in.readString();
        service_num = in.readInt();
        // Contact.CREATOR rebuilds each list entry; the five strings after it are read in the same
        // trailing order writeToParcel uses.
        contact = in.createTypedArrayList(Contact.CREATOR);
        abbr = in.readString();
        apply_address = in.readString();
        three_years_accident_situation = in.readString();
        three_industrial_insure = in.readString();
        industrial_insure = in.readString();
    }


    @Override
    public int describeContents() {
        // Returning 0 tells the framework that the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format, and the Parcel constructor must read each value
        // back at the same position with the matching call.
        dest.writeLong(organID);
        dest.writeLong(last_wish_at);
        dest.writeLong(creator);
        dest.writeString(organName);
        dest.writeInt(status);
        dest.writeInt(type);
        dest.writeString(type_name);
        dest.writeInt(insurance_status);
        dest.writeLong(createdDate);
        dest.writeLong(changedDate);
        dest.writeLong(gridID);
        dest.writeLong(type_pid);
        dest.writeString(insuranceID);
        dest.writeString(gridName);
        // flags are passed through so the nested objects are written under the same conditions as
        // this one.
        dest.writeParcelable(addon, flags);
        dest.writeLong(serviceOrganID);
        dest.writeLong(nextDate);
        dest.writeInt(company_wish_type);
        dest.writeLong(userID);
        dest.writeString(userName);
        dest.writeParcelable(company_wish, flags);
        dest.writeInt(compensate_num);
        dest.writeString(premium_trial);
        dest.writeString(jeean_account);
        dest.writeInt(service_num);
        dest.writeTypedList(contact);
        dest.writeString(abbr);
        dest.writeString(apply_address);
        dest.writeString(three_years_accident_situation);
        dest.writeString(three_industrial_insure);
        dest.writeString(industrial_insure);
    }

    //补充字段
    public static class Addon implements Parcelable{

        /**
         * Extra company details carried as a nested Parcelable; typeID is a long, lng and lat are
         * doubles, and every other field is a String.
         */
        private long typeID;                    //保险有无id
        private double lng;                     //经度
        private double lat;                     //纬度
        private String address;                 //详层地址
        private String register;                //注册地
        private String legalPerson;             //法人
        private String legalPhone;              //法人电话
        private String safetyPerson;            //安全管理员姓名
        private String safetyPhone;             //安全管理员电话
        private String insurPerson;             //保险管理员
        private String insurPhone;              //保险员电话
        private String typeName;                //保险有或者无
        private String contact;                 //联系人
        private String contactPhone;
        private String email;
        private String registerMoney;           //注册资金
        private String businessScope;           //经营范围

        public Addon() {}

        /**
         * Reads one long, two doubles and fourteen strings in the same order writeToParcel writes
         * them.
         */
        protected Addon(Parcel in) {
            typeID = in.readLong();
            lng = in.readDouble();
            lat = in.readDouble();
            address = in.readString();
            register = in.readString();
            legalPerson = in.readString();
            legalPhone = in.readString();
            safetyPerson = in.readString();
            safetyPhone = in.readString();
            insurPerson = in.readString();
            insurPhone = in.readString();
            typeName = in.readString();
            contact = in.readString();
            contactPhone = in.readString();
            email = in.readString();
            registerMoney = in.readString();
            businessScope = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(typeID);
            dest.writeDouble(lng);
            dest.writeDouble(lat);
            dest.writeString(address);
            dest.writeString(register);
            dest.writeString(legalPerson);
            dest.writeString(legalPhone);
            dest.writeString(safetyPerson);
            dest.writeString(safetyPhone);
            dest.writeString(insurPerson);
            dest.writeString(insurPhone);
            dest.writeString(typeName);
            dest.writeString(contact);
            dest.writeString(contactPhone);
            dest.writeString(email);
            dest.writeString(registerMoney);
            dest.writeString(businessScope);
        }


        /**
         * Creator resolves to Parcelable.Creator because Addon implements Parcelable; AddonCreator
         * reaches the protected constructor from the same package.
         */
        public static final Creator<Addon> CREATOR = new AddonCreator();
    }

    // A name and phone pair whose parcel layout is just those two strings, in that order;
    // InsureOrgan keeps a list of these.
    public static class Contact implements Parcelable{

        private String userName;//联系人姓名
        private String phone;   //联系人电话

        public Contact() {}

        protected Contact(Parcel in) {
            userName = in.readString();
            phone = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userName);
            dest.writeString(phone);
        }

        public static final Parcelable.Creator<Contact> CREATOR = new ContactCreator();
    }

    // The framework finds InsureOrgan's creator through this field; InsureOrganCreator calls the
    // protected Parcel constructor.
    public static final Parcelable.Creator<InsureOrgan> CREATOR = new InsureOrganCreator();

}
