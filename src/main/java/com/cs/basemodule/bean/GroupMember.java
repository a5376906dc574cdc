/*
 * Holds group, user and organ ids, role strings, a title and timestamps, plus a nested Role, and
 * serialises all of it to an Android Parcel. The Role is written through writeParcelable, so its
 * own writeToParcel and Parcel constructor run inside the outer ones. GroupMemberCreator rebuilds
 * the outer object and RoleCreator the nested one.
 */
package com.cs.basemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupMember implements Parcelable {
    private long groupID;
    private long userID;
    private long organID;
    private String roleType;

    private String title;

    private long createdDate;
    private long changedDate;

    private String roleName;

    /**
     * May be null; writeParcelable writes a null marker, and readParcelable then returns null.
     */
    private Role role;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.groupID);
        dest.writeLong(this.userID);
        dest.writeLong(this.organID);
        dest.writeString(this.roleType);
        dest.writeString(this.title);
        dest.writeLong(this.createdDate);
        dest.writeLong(this.changedDate);
        dest.writeString(this.roleName);
        // writeParcelable records the Role's class name before its fields, so the reader can
        // locate Role.CREATOR.
        dest.writeParcelable(this.role, flags);
    }

    public GroupMember() {
    }

    protected GroupMember(Parcel in) {
        this.groupID = in.readLong();
        this.userID = in.readLong();
        this.organID = in.readLong();
        this.roleType = in.readString();
        this.title = in.readString();
        this.createdDate = in.readLong();
        this.changedDate = in.readLong();
        this.roleName = in.readString();
        // Role's class loader lets readParcelable resolve the stored class name; this read stays
        // last to match the write order.
        this.role = in.readParcelable(Role.class.getClassLoader());
    }

    public static final Parcelable.Creator<GroupMember> CREATOR = new GroupMemberCreator();


    /**
     * Nested Parcelable holding an id, name, type, status, timestamps, two menu strings, a pattern
     * id and a data range, serialised positionally like its outer class.
     */
    public static class Role implements Parcelable {
        private long roleID;
        private String roleName;
        private String roleType;
        private int status;
        private long createdDate;
        private long changedDate;
        private String roleMenu;
        private String appRoleMenu;
        private long patternID;
        private String dataRange;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.roleID);
            dest.writeString(this.roleName);
            dest.writeString(this.roleType);
            dest.writeInt(this.status);
            dest.writeLong(this.createdDate);
            dest.writeLong(this.changedDate);
            dest.writeString(this.roleMenu);
            dest.writeString(this.appRoleMenu);
            dest.writeLong(this.patternID);
            dest.writeString(this.dataRange);
        }

        public Role() {
        }

        protected Role(Parcel in) {
            this.roleID = in.readLong();
            this.roleName = in.readString();
            this.roleType = in.readString();
            this.status = in.readInt();
            this.createdDate = in.readLong();
            this.changedDate = in.readLong();
            this.roleMenu = in.readString();
            this.appRoleMenu = in.readString();
            this.patternID = in.readLong();
            this.dataRange = in.readString();
        }

        /**
         * Delegates to RoleCreator, which calls the protected Role(Parcel) constructor.
         */
        public static final Parcelable.Creator<Role> CREATOR = new RoleCreator();
    }
}
