/*
 * A plain holder for account data, filled in two ways in this code: by Gson from the profile
 * answer in GetProfileTask, and field by field through the setters in AccountDao. Gson matches
 * JSON keys to these field names, so renaming a field changes which key it reads. Any key missing
 * from the JSON leaves its field at the Java default, 0 or null.
 */
package com.cs.thirdparty.entity;

/**
 * The signed-in account as the older screens read it: the profile fields, the organ and the
 * certification status (3 = certified) with its fail reason.
 */
public class Account {

    private long userID;
    /**
     * AccountDao stores the user's account id here when there is one and falls back to the phone
     * number otherwise.
     */
    private String phone;
    /**
     * AccountDao copies this from the session user as it is.
     */
    private String password;
    private String userName;
    /**
     * Kept separate from verifyStatus. AccountDao sets only verifyStatus, from the cached
     * certification, and leaves this at 0.
     */
    private int status;
    private int type;
    private long organID;
    private long createdDate;
    private long changedDate;
    private AccountOrgan organ;
    private int verifyStatus;
    /**
     * AccountDao fills this only when the cached certification has safety details; otherwise it
     * stays null.
     */
    private String failReason;

    public long getUserID() {
        return userID;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getOrganID() {
        return organID;
    }

    public void setOrganID(long organID) {
        this.organID = organID;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public long getChangedDate() {
        return changedDate;
    }

    public void setChangedDate(long changedDate) {
        this.changedDate = changedDate;
    }

    public AccountOrgan getOrgan() {
        return organ;
    }

    public void setOrgan(AccountOrgan organ) {
        this.organ = organ;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
