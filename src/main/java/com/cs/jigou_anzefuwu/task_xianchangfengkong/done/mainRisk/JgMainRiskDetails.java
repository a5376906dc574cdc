/*
 * Holds the full details of one main risk: its name, content, address and attachments, the
 * accident types found for it, and the specialist user together with that user's organisation,
 * group and group membership. Every level is Parcelable, and each child writes its own data into
 * the same Parcel. The outer constructor therefore uses JgAccidentsType.CREATOR and the nested
 * beans' class loaders to rebuild them. The getters expose the name, content, address, attachments
 * and accident list; the other fields travel only through the Parcel.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class JgMainRiskDetails implements Parcelable {
    private long id;
    private long task_id;
    private String risk_name;
    private String risk_content;
    private String attachment_ids;
    private String accident_type_id;
    private String accident_type_name;
    private String severity;
    private String frequency;
    private long created_at;
    private long changed_at;
    private long company_id;
    private String company_name;
    /**
     * user_id is a String here, while JgCompanyMianRisk keeps it as a long. It is written with
     * writeString and read with readString, so changing its type means changing both methods.
     */
    private String user_id;
    private String user_name;
    private long organ_id;
    private String organ_name;
    private long type_id;
    private String type_name;
    private long grid_id;
    private String grid_name;
    /**
     * old_id is a String here, while JgAccidentsType keeps its old_id as a long.
     */
    private String old_id;
    private long finish_at;
    /**
     * organ is a plain String, separate from organ_id, organ_name and the OrganBean held inside
     * SpecialistBean.
     */
    private String organ;
    private String discovered_address;
    /**
     * Each element is a JgAccidentsType, which keeps its own field order and its own Conventions
     * lists inside this Parcel.
     */
    private List<JgAccidentsType> accidents;
    private SpecialistBean specialist;
    private List<Attachment> attachment;

    public List<JgAccidentsType> getAccidents() {
        return accidents;
    }

    public List<Attachment> getAttachment() {
        return attachment;
    }

    public String getDiscoveredAddress() {
        // May return null. Unlike JgCompanyMianRisk.getDiscoveredAddress there is no empty-string
        // fallback, and the details screen hides the address row when the value is null.
        return discovered_address;
    }

    public String getRiskContent() {
        return risk_content;
    }

    public String getRiskName() {
        return risk_name;
    }

    public JgMainRiskDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with the constructor below: the scalar longs and
        // strings first, then accidents, specialist and attachment. Adding a field means inserting
        // a write and a read at the same position in both methods.
        dest.writeLong(this.id);
        dest.writeLong(this.task_id);
        dest.writeString(this.risk_name);
        dest.writeString(this.risk_content);
        dest.writeString(this.attachment_ids);
        dest.writeString(this.accident_type_id);
        dest.writeString(this.accident_type_name);
        dest.writeString(this.severity);
        dest.writeString(this.frequency);
        dest.writeLong(this.created_at);
        dest.writeLong(this.changed_at);
        dest.writeLong(this.company_id);
        dest.writeString(this.company_name);
        dest.writeString(this.user_id);
        dest.writeString(this.user_name);
        dest.writeLong(this.organ_id);
        dest.writeString(this.organ_name);
        dest.writeLong(this.type_id);
        dest.writeString(this.type_name);
        dest.writeLong(this.grid_id);
        dest.writeString(this.grid_name);
        dest.writeString(this.old_id);
        dest.writeLong(this.finish_at);
        dest.writeString(this.organ);
        dest.writeString(this.discovered_address);
        // Each JgAccidentsType writes its own fields and its Conventions lists inside this list,
        // so the whole accident tree is flattened into this one Parcel.
        dest.writeTypedList(this.accidents);
        // flags are passed down, so nested beans receive the same write flags as this object.
        dest.writeParcelable(this.specialist, flags);
        dest.writeTypedList(this.attachment);
    }

    protected JgMainRiskDetails(Parcel in) {
        this.id = in.readLong();
        this.task_id = in.readLong();
        this.risk_name = in.readString();
        this.risk_content = in.readString();
        this.attachment_ids = in.readString();
        this.accident_type_id = in.readString();
        this.accident_type_name = in.readString();
        this.severity = in.readString();
        this.frequency = in.readString();
        this.created_at = in.readLong();
        this.changed_at = in.readLong();
        this.company_id = in.readLong();
        this.company_name = in.readString();
        this.user_id = in.readString();
        this.user_name = in.readString();
        this.organ_id = in.readLong();
        this.organ_name = in.readString();
        this.type_id = in.readLong();
        this.type_name = in.readString();
        this.grid_id = in.readLong();
        this.grid_name = in.readString();
        this.old_id = in.readString();
        this.finish_at = in.readLong();
        this.organ = in.readString();
        this.discovered_address = in.readString();
        this.accidents = in.createTypedArrayList(JgAccidentsType.CREATOR);
        // The specialist is rebuilt with SpecialistBean's class loader. A null specialist written
        // above is read back as null.
        this.specialist = in.readParcelable(SpecialistBean.class.getClassLoader());
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
    }

    public static final Creator<JgMainRiskDetails> CREATOR = new JgMainRiskDetailsCreator();

    /**
     * Describes the specialist user tied to the risk, with nested organisation, group and
     * group-member records. Within this class its fields are assigned only by the Parcel
     * constructor, and it has no getters, so its values are carried as payload along with the
     * details.
     */
    public static class SpecialistBean implements Parcelable {

        private long userID;
        private String userName;
        private String phone;
        private long organID;
        private String organMemberType;
        private long lastLoginDate;
        private OrganBean organ;
        private GroupBean group;
        private GroupMemberBean groupMember;
        private String domainID;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.userID);
            dest.writeString(this.userName);
            dest.writeString(this.phone);
            dest.writeLong(this.organID);
            dest.writeString(this.organMemberType);
            dest.writeLong(this.lastLoginDate);
            // The three nested beans are written in the order organ, group, groupMember. The
            // constructor reads them back in that same order, each with its own class loader.
            dest.writeParcelable(this.organ, flags);
            dest.writeParcelable(this.group, flags);
            dest.writeParcelable(this.groupMember, flags);
            dest.writeString(this.domainID);
        }

        public SpecialistBean() {
        }

        protected SpecialistBean(Parcel in) {
            this.userID = in.readLong();
            this.userName = in.readString();
            this.phone = in.readString();
            this.organID = in.readLong();
            this.organMemberType = in.readString();
            this.lastLoginDate = in.readLong();
            this.organ = in.readParcelable(OrganBean.class.getClassLoader());
            this.group = in.readParcelable(GroupBean.class.getClassLoader());
            this.groupMember = in.readParcelable(GroupMemberBean.class.getClassLoader());
            this.domainID = in.readString();
        }

        public static final Creator<SpecialistBean> CREATOR = new SpecialistBeanCreator();

        /**
         * The specialist's organisation record. status and type are written as ints, and the
         * contact details are held in AddonBean.
         */
        public static class OrganBean implements Parcelable {

            private long organID;
            private String creator;
            private String organName;
            private int status;
            private int type;
            private long createdDate;
            private long changedDate;
            private long gridID;
            private String gridName;
            private AddonBean addon;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.organID);
                dest.writeString(this.creator);
                dest.writeString(this.organName);
                dest.writeInt(this.status);
                dest.writeInt(this.type);
                dest.writeLong(this.createdDate);
                dest.writeLong(this.changedDate);
                dest.writeLong(this.gridID);
                dest.writeString(this.gridName);
                // addon is nested one level deeper; its write and read both stay inside AddonBean.
                dest.writeParcelable(this.addon, flags);
            }

            public OrganBean() {
            }

            protected OrganBean(Parcel in) {
                this.organID = in.readLong();
                this.creator = in.readString();
                this.organName = in.readString();
                this.status = in.readInt();
                this.type = in.readInt();
                this.createdDate = in.readLong();
                this.changedDate = in.readLong();
                this.gridID = in.readLong();
                this.gridName = in.readString();
                this.addon = in.readParcelable(AddonBean.class.getClassLoader());
            }

            public static final Creator<OrganBean> CREATOR = new OrganBeanCreator();

            /**
             * Contact details for the organisation: eleven strings followed by a list of grid
             * strings.
             */
            public static class AddonBean implements Parcelable {

                private String imagePath;
                private String address;
                private String socPerson;
                private String socContact;
                private String socEmail;
                private String insurePerson;
                private String insureContact;
                private String insureEmail;
                private String dailyPerson;
                private String dailyContact;
                private String dailyEmail;
                private List<String> scopeGrid;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.imagePath);
                    dest.writeString(this.address);
                    dest.writeString(this.socPerson);
                    dest.writeString(this.socContact);
                    dest.writeString(this.socEmail);
                    dest.writeString(this.insurePerson);
                    dest.writeString(this.insureContact);
                    dest.writeString(this.insureEmail);
                    dest.writeString(this.dailyPerson);
                    dest.writeString(this.dailyContact);
                    dest.writeString(this.dailyEmail);
                    // writeStringList pairs with createStringArrayList in the constructor. A null
                    // scopeGrid comes back as null.
                    dest.writeStringList(this.scopeGrid);
                }

                public AddonBean() {
                }

                protected AddonBean(Parcel in) {
                    this.imagePath = in.readString();
                    this.address = in.readString();
                    this.socPerson = in.readString();
                    this.socContact = in.readString();
                    this.socEmail = in.readString();
                    this.insurePerson = in.readString();
                    this.insureContact = in.readString();
                    this.insureEmail = in.readString();
                    this.dailyPerson = in.readString();
                    this.dailyContact = in.readString();
                    this.dailyEmail = in.readString();
                    this.scopeGrid = in.createStringArrayList();
                }

                public static final Creator<AddonBean> CREATOR = new AddonBeanCreator();
            }
        }

        /**
         * The group the specialist belongs to. parentID and gridID are longs and must stay longs
         * in both the write and the read.
         */
        public static class GroupBean implements Parcelable {

            private long groupID;
            private long organID;
            private String groupName;
            private int status;
            private int type;
            private long createdDate;
            private long changedDate;
            private long parentID;
            private String feature;
            private long gridID;
            private String description;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.groupID);
                dest.writeLong(this.organID);
                dest.writeString(this.groupName);
                dest.writeInt(this.status);
                dest.writeInt(this.type);
                dest.writeLong(this.createdDate);
                dest.writeLong(this.changedDate);
                dest.writeLong(this.parentID);
                dest.writeString(this.feature);
                dest.writeLong(this.gridID);
                dest.writeString(this.description);
            }

            public GroupBean() {
            }

            protected GroupBean(Parcel in) {
                this.groupID = in.readLong();
                this.organID = in.readLong();
                this.groupName = in.readString();
                this.status = in.readInt();
                this.type = in.readInt();
                this.createdDate = in.readLong();
                this.changedDate = in.readLong();
                this.parentID = in.readLong();
                this.feature = in.readString();
                this.gridID = in.readLong();
                this.description = in.readString();
            }

            public static final Creator<GroupBean> CREATOR = new GroupBeanCreator();
        }

        /**
         * The specialist's membership in the group. The ids are longs, while role type, title and
         * role name are strings.
         */
        public static class GroupMemberBean implements Parcelable {

            private long groupID;
            private long userID;
            private long organID;
            private String roleType;
            private String title;
            private long createdDate;
            private long changedDate;
            private String roleName;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Eight fields, each matched one for one by the constructor below.
                dest.writeLong(this.groupID);
                dest.writeLong(this.userID);
                dest.writeLong(this.organID);
                dest.writeString(this.roleType);
                dest.writeString(this.title);
                dest.writeLong(this.createdDate);
                dest.writeLong(this.changedDate);
                dest.writeString(this.roleName);
            }

            public GroupMemberBean() {
            }

            protected GroupMemberBean(Parcel in) {
                this.groupID = in.readLong();
                this.userID = in.readLong();
                this.organID = in.readLong();
                this.roleType = in.readString();
                this.title = in.readString();
                this.createdDate = in.readLong();
                this.changedDate = in.readLong();
                this.roleName = in.readString();
            }

            public static final Creator<GroupMemberBean> CREATOR = new GroupMemberBeanCreator();
        }
    }
}
