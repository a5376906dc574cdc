/*
 * Holds an expert's identity, grid, level and qualification data together with three nested
 * verification records, and carries all of it between Android components through Parcel.
 * writeToParcel and the Parcel constructor walk the same fields in the same order. The nested
 * Safety and Certifications classes do the same for their own fields, so each read consumes
 * exactly what the matching write produced. getVerifyStatus folds the three Safety records into
 * one status compared against the STATUS_VERIFY_* codes. The creator classes in this package
 * rebuild each type by calling its protected Parcel constructor.
 */
package com.cs.basemodule.bean.expert;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家 审核信息
 */
public class AuthInfo implements Parcelable {

    /**
     * getVerifyStatus compares Safety statuses against these codes, and a Safety built with the
     * no-arg constructor starts at STATUS_VERIFY_NO.
     */
    public static final int STATUS_VERIFY_NO      = 1;//未认证
    public static final int STATUS_VERIFY_ING     = 2;//认证中
    public static final int STATUS_VERIFY_SUCCESS = 3;//认证成功
    public static final int STATUS_VERIFY_FAIL    = 4;//认证失败

    private long          userID;
    private String        userName;
    private String        idNumber;
    private long          gridID;
    private String        gridName;
    private int           level;
    private String        levelName;
    private int           status;
    private String        profile;
    //专家认证
    private List<Long>    scopeGrid;
    /**
     * scopeGrid and scopeGridName travel as two separate lists at the very end of the parcel
     * layout, after the three Safety records.
     */
    private List<String>  scopeGridName;
    private int           education;//学历
    private String        graduationSchool;
    private String        title;
    private String        major;
    private String        workUnit;
    /**
     * safety, env and organExpert share the Safety shape, and any of them may be null;
     * getVerifyStatus treats a null record as STATUS_VERIFY_NO.
     */
    private Safety        safety;
    private Safety        env;
    private Safety        organExpert;

    //================================ 方法区 ======================================
    public int getVerifyStatus() {
        // Substituting STATUS_VERIFY_NO for each missing record means getStatus() is only called
        // on non-null records.
        int safetyStatus = safety != null ? safety.getStatus(): STATUS_VERIFY_NO;
        int envStatus    = env != null ? env.getStatus(): STATUS_VERIFY_NO;
        int organStatus  = organExpert != null ? organExpert.getStatus(): STATUS_VERIFY_NO;
        // Success in any one of the three records wins; otherwise the result is the safety
        // record's own status. Examples: safety FAIL with env SUCCESS gives SUCCESS; safety ING,
        // env FAIL and organ NO gives ING; all three null gives NO.
        if (safetyStatus == STATUS_VERIFY_SUCCESS
                || envStatus == STATUS_VERIFY_SUCCESS
                || organStatus == STATUS_VERIFY_SUCCESS) {
            return STATUS_VERIFY_SUCCESS;
        } else
            return safetyStatus;
    }

    public long getUserID() {
        return userID;
    }

    /**
     * Returns the field itself, so changes the caller makes to the list also change this object.
     */
    public List<Long> getScopeGrid() {
        return scopeGrid;
    }

    public List<String> getScopeGridName() {
        return scopeGridName;
    }

    public int getStatus() {
        return status;
    }

    public Safety getSafety() {
        return safety;
    }

    @Override
    public String toString() {

        // Prints the identity, level, status and profile fields plus the three Safety records
        // through their own toString; the qualification fields and scope lists are not included.
        return "AuthInfo{"
                + "userID=" + userID
                + ", userName='" + userName + '\''
                + ", idNumber='" + idNumber + '\''
                + ", gridID=" + gridID
                + ", gridName='" + gridName + '\''
                + ", level=" + level
                + ", levelName='" + levelName + '\''
                + ", status=" + status
                + ", profile='" + profile + '\''
                + ", safety=" + safety
                + ", env=" + env
                + ", organExpert=" + organExpert
                + '}';
    }

    /**
     * Leaves every field at its Java default, so all three Safety records are null until assigned.
     */
    public AuthInfo() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them, with the same long, String and
     * int calls; changing one side alone shifts every later read and corrupts the rest of the
     * object.
     */
    protected AuthInfo(Parcel in) {
        userID = in.readLong();
        userName = in.readString();
        idNumber = in.readString();
        gridID = in.readLong();
        gridName = in.readString();
        level = in.readInt();
        levelName = in.readString();
        status = in.readInt();
        // The qualification fields come back in parcel order (school, major, education, unit,
        // title), which differs from their declaration order; only the parcel order matters here.
        graduationSchool = in.readString();
        major = in.readString();
        education = in.readInt();
        workUnit = in.readString();
        title = in.readString();
        profile = in.readString();
        // writeParcelable stores each record's class name, and this class loader lets it resolve
        // to Safety's CREATOR; a record written as null comes back as null.
        safety = in.readParcelable(Safety.class.getClassLoader());
        env = in.readParcelable(Safety.class.getClassLoader());
        organExpert = in.readParcelable(Safety.class.getClassLoader());
        // The list is created first because readList appends into an existing list, so scopeGrid
        // is a non-null ArrayList once this constructor returns.
        scopeGrid = new ArrayList<>();
        in.readList(scopeGrid, Long.class.getClassLoader());
        // Pairs with writeStringList and returns a new list, or null when a null list was written.
        scopeGridName = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        // Returning 0 tells the framework that the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userID);
        dest.writeString(userName);
        dest.writeString(idNumber);
        dest.writeLong(gridID);
        dest.writeString(gridName);
        dest.writeInt(level);
        dest.writeString(levelName);
        dest.writeInt(status);
        dest.writeString(graduationSchool);
        dest.writeString(major);
        dest.writeInt(education);
        dest.writeString(workUnit);
        dest.writeString(title);
        dest.writeString(profile);
        // flags are passed down so each nested record is written under the same flags as this
        // object.
        dest.writeParcelable(safety, flags);
        dest.writeParcelable(env, flags);
        dest.writeParcelable(organExpert, flags);
        dest.writeList(scopeGrid);
        dest.writeStringList(scopeGridName);
    }

    /**
     * The Parcelable contract needs this public static CREATOR field; AuthInfoCreator does the
     * work by calling the protected Parcel constructor.
     */
    public static final Parcelable.Creator<AuthInfo> CREATOR
            = new AuthInfoCreator();

    /**
     * One verification record holding skill area, experience, type, status, failure reason and
     * attached certificates; AuthInfo holds three of these, and its getVerifyStatus reads only
     * their status.
     */
    public static class Safety implements Parcelable {

        public static final Parcelable.Creator<Safety> CREATOR
                = new SafetyCreator();
        private long                   userID;
        /**
         * STATUS_VERIFY_NO applies only to no-arg construction; the Parcel constructor replaces it
         * with the written value.
         */
        private int                    status = STATUS_VERIFY_NO;
        private int                    skilledIndustry;
        private String                 skilledIndustryName;
        private int                    skilledField;
        private String                 skilledFieldName;
        private int                    skilledWork;
        private String                 skilledWorkName;
        private String                 experience;
        private int                    type;
        private String                 failReason;
        private List<Certifications>   certifications;

        @Override
        public String toString() {
            return "Safety{"
                    + "userID=" + userID
                    + ", skilledIndustry=" + skilledIndustry
                    + ", skilledIndustryName='" + skilledIndustryName + '\''
                    + ", skilledField=" + skilledField
                    + ", skilledFieldName='" + skilledFieldName + '\''
                    + ", skilledWork=" + skilledWork
                    + ", skilledWorkName='" + skilledWorkName + '\''
                    + ", experience='" + experience + '\''
                    + ", type=" + type
                    + ", status=" + status
                    + ", failReason='" + failReason + '\''
                    + ", certifications=" + certifications
                    + '}';
        }

        public int getStatus() {
            return status;
        }

        public String getFailReason() {
            return failReason;
        }

        public List<Certifications> getCertifications() {
            return certifications;
        }

        public Safety() {
        }

        /**
         * Reads in the order writeToParcel uses; in the parcel, status comes after type even
         * though it is declared second.
         */
        protected Safety(Parcel in) {
            userID = in.readLong();
            skilledIndustry = in.readInt();
            skilledIndustryName = in.readString();
            skilledField = in.readInt();
            skilledFieldName = in.readString();
            skilledWork = in.readInt();
            skilledWorkName = in.readString();
            experience = in.readString();
            type = in.readInt();
            status = in.readInt();
            failReason = in.readString();
            // Pairs with writeTypedList: each entry is rebuilt by Certifications.CREATOR, and a
            // list written as null comes back null.
            certifications = in.createTypedArrayList(Certifications.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(userID);
            dest.writeInt(skilledIndustry);
            dest.writeString(skilledIndustryName);
            dest.writeInt(skilledField);
            dest.writeString(skilledFieldName);
            dest.writeInt(skilledWork);
            dest.writeString(skilledWorkName);
            dest.writeString(experience);
            dest.writeInt(type);
            dest.writeInt(status);
            dest.writeString(failReason);
            dest.writeTypedList(certifications);
        }

        /**
         * One certificate entry of a Safety record, with its kind, name and certifications string;
         * its parcel layout is one long, two ints and two strings, in that order.
         */
        public static class Certifications implements Parcelable {

            public static final Parcelable.Creator<Certifications> CREATOR
                    = new CertificationsCreator();
            private long                   userID;
            private int                    type;
            private int                    certificationType;//证书种类
            private String                 certificationName;//证书名称
            private String                 certifications;

            public Certifications() {}

            protected Certifications(Parcel in) {
                userID = in.readLong();
                type = in.readInt();
                certificationType = in.readInt();
                certificationName = in.readString();
                certifications = in.readString();
            }

            public String getCertificationName() {
                return certificationName;
            }

            public int getCertificationType() {
                return certificationType;
            }

            public String getCertifications() {
                return certifications;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(userID);
                dest.writeInt(type);
                dest.writeInt(certificationType);
                dest.writeString(certificationName);
                dest.writeString(certifications);
            }

        }
    }
}
