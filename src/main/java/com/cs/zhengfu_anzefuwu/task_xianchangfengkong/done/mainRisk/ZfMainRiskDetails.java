/*
 * Holds the full record of one main risk point, with its accident types, attachments and assigned
 * specialist, and carries it between Android components as a Parcelable. Each class here pairs
 * writeToParcel with a protected Parcel constructor that reads the same fields in the same order
 * and with the same types, and a CREATOR that calls that constructor. Nested objects go out
 * through writeParcelable or writeTypedList and come back through their class loader or their
 * CREATOR. Getters exist only for the risk name, content, discovered address, accident list and
 * attachment list.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class ZfMainRiskDetails implements Parcelable {
    private long id;//	主键id
    private long task_id;//	任务id
    private String risk_name;//	风险主题名称
    private String risk_content;//	风险主题内容
    private String attachment_ids;//	风险点附件ID集合
    private String accident_type_id;//	事故类型ID集合
    private String accident_type_name;//	事故名称集合
    private String severity;//	严重程度
    private String frequency;//	发生频率
    private long created_at;//	创建时间
    private long changed_at;//	修改时间
    private long company_id;//	企业ID
    private String company_name;//	企业名称
    private String user_id;//	用户ID
    private String user_name;//	用户名称
    private long organ_id;//	机构ID
    private String organ_name;//	机构名称
    private long type_id;//	业务数据类型ID
    private String type_name;//	业务数据类型名称
    private long grid_id;//	所属网格
    private String grid_name;//	所属网格
    private String old_id;//	原始数据ID
    /**
     * 0 when not set; parcelled as a long directly after old_id.
     */
    private long finish_at;
    /**
     * A plain string, unlike the structured OrganBean nested inside specialist.
     */
    private String organ;

    /**
     * Where the risk was found; when it is null the details screen hides its address line.
     */
    private String discovered_address;
    /**
     * Nested specialist record, written with writeParcelable, so null survives the round trip.
     */
    private SpecialistBean specialist;
    /**
     * Accident types shown as list rows on the details screen, parcelled as a typed list.
     */
    private List<ZfAccidentsType> accidents;
    /**
     * Attachments shown in the image grid; Attachment.CREATOR reads them back.
     */
    private List<Attachment> attachment;

    /**
     * Leaves every field at 0 or null.
     */
    public ZfMainRiskDetails() {
    }

    /**
     * Returns the stored list itself, which may be null; changing it changes this record.
     */
    public List<ZfAccidentsType> getAccidents() {
        return accidents;
    }

    public List<Attachment> getAttachment() {
        return attachment;
    }

    public String getDiscoveredAddress() {
        return discovered_address;
    }

    public String getRiskContent() {
        return risk_content;
    }

    public String getRiskName() {
        return risk_name;
    }

    /**
     * The specialist user attached to the risk. The organisation, group and group membership are
     * each nested Parcelables that may be null.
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

        public SpecialistBean() {
        }


        /**
         * Zero, because no field carries a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order is the wire format. The Parcel constructor must read the same types in the
         * same sequence, or every later field is read from the wrong bytes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.userID);
            dest.writeString(this.userName);
            dest.writeString(this.phone);
            dest.writeLong(this.organID);
            dest.writeString(this.organMemberType);
            dest.writeLong(this.lastLoginDate);
            // writeParcelable records the class name before each nested bean, so each bean can be
            // null and is rebuilt by its own CREATOR.
            dest.writeParcelable(this.organ, flags);
            dest.writeParcelable(this.group, flags);
            dest.writeParcelable(this.groupMember, flags);
            dest.writeString(this.domainID);
        }

        protected SpecialistBean(Parcel in) {
            this.userID = in.readLong();
            this.userName = in.readString();
            this.phone = in.readString();
            this.organID = in.readLong();
            this.organMemberType = in.readString();
            this.lastLoginDate = in.readLong();
            // The class loader lets the Parcel resolve each nested class by the recorded name; the
            // reads follow the writes above one for one.
            this.organ = in.readParcelable(OrganBean.class.getClassLoader());
            this.group = in.readParcelable(GroupBean.class.getClassLoader());
            this.groupMember = in.readParcelable(GroupMemberBean.class.getClassLoader());
            this.domainID = in.readString();
        }

        /**
         * Unparcelling goes through ZfSpecialistBeanCreator.
         */
        public static final Creator<SpecialistBean> CREATOR = new ZfSpecialistBeanCreator();

        /**
         * The specialist's organisation, with an optional AddonBean of contact details.
         */
        public static class OrganBean implements Parcelable {

            private long organID;
            private String creator;
            private String organName;
            private int status;
            private int type;
            private AddonBean addon;
            private long createdDate;
            private long changedDate;
            private long gridID;
            private String gridName;

            public OrganBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * addon is declared before createdDate but written last, so the constructor also reads
             * it last.
             */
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
                dest.writeParcelable(this.addon, flags);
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

            public static final Creator<OrganBean> CREATOR = new ZfOrganBeanCreator();

            /**
             * Contact details of an organisation: all strings, plus the scopeGrid string list.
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

                public AddonBean() {
                }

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
                    // writeStringList writes a null list as -1, and createStringArrayList turns
                    // that back into null, so a missing scopeGrid comes back as null, not as an
                    // empty list.
                    dest.writeStringList(this.scopeGrid);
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

                public static final Creator<AddonBean> CREATOR = new ZfAddonBeanCreator();
            }
        }

        /**
         * The specialist's group record; description is the fifth field declared but is parcelled
         * last.
         */
        public static class GroupBean implements Parcelable {

            private long groupID;
            private long organID;
            private String groupName;
            private int status;
            private String description;
            private int type;
            private long createdDate;
            private long changedDate;
            private long parentID;
            private String feature;
            private long gridID;

            public GroupBean() {
            }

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
                // Written after gridID; the constructor reads it from the same last slot.
                dest.writeString(this.description);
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

            public static final Creator<GroupBean> CREATOR = new ZfGroupBeanCreator();
        }

        /**
         * The specialist's membership in a group, with role type, title and role name.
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

            public GroupMemberBean() {
            }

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

            public static final Creator<GroupMemberBean> CREATOR = new ZfGroupMemberBeanCreator();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields go out in declaration order up to discovered_address, then accidents, specialist and
     * attachment. specialist is declared before accidents but written after them, and the
     * constructor follows this written order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // writeTypedList writes the size and then each element without a class name, so reading
        // needs the element CREATOR. A null list is written as -1 and read back as null.
        dest.writeTypedList(this.accidents);
        dest.writeParcelable(this.specialist, flags);
        dest.writeTypedList(this.attachment);
    }

    /**
     * Mirrors writeToParcel exactly; a new field needs a write and a read at the same position in
     * both.
     */
    protected ZfMainRiskDetails(Parcel in) {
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
        // ZfAccidentsType.CREATOR rebuilds each accident type in the list.
        this.accidents = in.createTypedArrayList(ZfAccidentsType.CREATOR);
        this.specialist = in.readParcelable(SpecialistBean.class.getClassLoader());
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
    }

    /**
     * Other components obtain instances from a Parcel through ZfMainRiskDetailsCreator.
     */
    public static final Creator<ZfMainRiskDetails> CREATOR = new ZfMainRiskDetailsCreator();
}
