/*
 * A Parcelable user record: ids, account and session strings, status and type codes, timestamps,
 * and nested Organ, Group and GroupMember objects. Its Parcel form embeds each nested object
 * through writeParcelable, so unparcelling a User also rebuilds those objects through their own
 * creators. Setters exist only for the last login time, token, password and account id, so in this
 * class the other fields are assigned only by the Parcel constructor.
 */
package com.cs.basemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {

    /**
     * These type codes are static but not final, so an assignment anywhere changes them for every
     * reader.
     */
    public static int TYPE_COMPANY = 1;
    public static int TYPE_INSURANCE_BROKERAGE = 2;
    public static int TYPE_INSURANCE_COMPANY = 3;
    private long userID;
    private String accountId;
    private String token;
    private String userName;
    private String phone;
    private int status;
    /**
     * Holds a type code; the constants above are 1, 2 and 3, and a new User starts at 0, which
     * matches none of them.
     */
    private int type;
    private long organID;
    private long organMemberType;
    private long createdDate;
    private long changedDate;
    private String password;
    private long last_login_time;
    private String failReason;
    private String profile;
    private Organ organ;
    private Group group;
    private GroupMember groupMember;

    public void setLastLoginTime(long last_login_time) {
        this.last_login_time = last_login_time;
    }

    public String getPassword() {
        return password;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getProfile() {
        return profile;
    }

    public String getToken() {
        return token;
    }

    public long getUserID() {
        return userID;
    }

    /**
     * Returns the same userID as getUserID.
     */
    public long getUserId() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor; the three nested objects go last, each preceded
     * by its class name or by a null marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userID);
        dest.writeString(this.accountId);
        dest.writeString(this.token);
        dest.writeString(this.userName);
        dest.writeString(this.phone);
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        dest.writeLong(this.organID);
        dest.writeLong(this.organMemberType);
        dest.writeLong(this.createdDate);
        dest.writeLong(this.changedDate);
        dest.writeString(this.password);
        dest.writeLong(this.last_login_time);
        dest.writeString(this.failReason);
        dest.writeString(this.profile);
        dest.writeParcelable(this.organ, flags);
        dest.writeParcelable(this.group, flags);
        dest.writeParcelable(this.groupMember, flags);
    }

    public User() {
    }

    protected User(Parcel in) {
        this.userID = in.readLong();
        this.accountId = in.readString();
        this.token = in.readString();
        this.userName = in.readString();
        this.phone = in.readString();
        this.status = in.readInt();
        this.type = in.readInt();
        this.organID = in.readLong();
        this.organMemberType = in.readLong();
        this.createdDate = in.readLong();
        this.changedDate = in.readLong();
        this.password = in.readString();
        this.last_login_time = in.readLong();
        this.failReason = in.readString();
        this.profile = in.readString();
        // Each nested read uses its own class's loader so readParcelable can find that class's
        // CREATOR; the reads stay in the order Organ, Group, GroupMember.
        this.organ = in.readParcelable(Organ.class.getClassLoader());
        this.group = in.readParcelable(Group.class.getClassLoader());
        this.groupMember = in.readParcelable(GroupMember.class.getClassLoader());
    }

    /**
     * Delegates to UserCreator for Parcel reconstruction and array allocation.
     */
    public static final Parcelable.Creator<User> CREATOR = new UserCreator();

    public String getAccountId() {
        return accountId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
