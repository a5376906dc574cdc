/*
 * Parcelable form of one risk's full detail record. It has the same base fields as the list row
 * plus old_id, finish time, organ text, a list of AccidentsType entries, a nested specialist and
 * an attachment list. The specialist nests organisation, group and group-membership beans, and the
 * organisation nests an addon bean with contacts and a grid scope list. Every class follows one
 * pattern: writeToParcel emits its fields in a fixed order and the protected Parcel constructor
 * reads them back in that order. Nested beans go through writeParcelable, lists through
 * writeTypedList or writeStringList. Only five getters exist, all on the outer class.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class MainRiskDetails implements Parcelable {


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
     * user_id is a String here, while CompanyMianRisk keeps it as a long, so the parcel calls for
     * it are writeString and readString.
     */
    private String user_id;
    private String user_name;
    private long organ_id;
    private String organ_name;
    private long type_id;
    private String type_name;
    private long grid_id;
    private String grid_name;
    private String old_id;
    private long finish_at;
    private String organ;
    private String discovered_address;
    /**
     * Written with writeTypedList; each AccidentsType flattens its own fields and lists into this
     * same parcel, and a null list comes back as null.
     */
    private List<AccidentsType> accidents;


    /**
     * Parcelled with writeParcelable, so its class name goes along and reading needs
     * SpecialistBean's class loader; null is written as a marker and read back as null.
     */
    private SpecialistBean specialist;

    /**
     * May be null; the details screen hides its image grid in that case.
     */
    public List<Attachment> getAttachment() {
        return attachment;
    }

    private List<Attachment> attachment;


    /**
     * Returns the list as stored, which may be null, for example after a null list has been
     * parcelled.
     */
    public List<AccidentsType> getAccidents() {
        return accidents;
    }

    /**
     * Unlike CompanyMianRisk, a null address is returned as null; the details screen passes it
     * straight to a DetailLineView.
     */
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
     * No field holds a file descriptor, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }




    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order: the base fields as in CompanyMianRisk but with user_id as a string, then
        // old_id, finish_at, organ and discovered_address, then accidents, specialist and
        // attachments last. The Parcel constructor must read in this same order.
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
        dest.writeTypedList(this.accidents);
        dest.writeParcelable(this.specialist, flags);
        dest.writeTypedList(this.attachment);
    }

    /**
     * Leaves every field at its default: 0 for longs and null for strings, lists and nested beans.
     */
    public MainRiskDetails() {
    }

    protected MainRiskDetails(Parcel in) {
        this.id = in.readLong();
        // Each read mirrors one write in writeToParcel, type included; reading a long slot with
        // readString would throw off every field after it.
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
        this.accidents = in.createTypedArrayList(AccidentsType.CREATOR);
        // The class loader lets readParcelable turn the stored class name back into
        // SpecialistBean; the nested beans below repeat this pattern.
        this.specialist = in.readParcelable(SpecialistBean.class.getClassLoader());
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
    }

    public static final Parcelable.Creator<MainRiskDetails> CREATOR = new MainRiskDetailsCreator();


    /**
     * User record for the specialist, with phone, organisation member type, last login time and
     * domainID, plus three nested beans for the organisation, group and group membership.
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
            // Scalars come first, then organ, group and groupMember as nested parcelables, then
            // domainID; the constructor reads the three beans, each with its own class loader, at
            // the same positions.
            dest.writeLong(this.userID);
            dest.writeString(this.userName);
            dest.writeString(this.phone);
            dest.writeLong(this.organID);
            dest.writeString(this.organMemberType);
            dest.writeLong(this.lastLoginDate);
            dest.writeParcelable(this.organ, flags);
            dest.writeParcelable(this.group, flags);
            dest.writeParcelable(this.groupMember, flags);
            dest.writeString(this.domainID);
        }

        public SpecialistBean() {
        }

        protected SpecialistBean(Parcel in) {
            // Reads mirror writeToParcel: longs interleaved with strings, then the three nested
            // beans, then domainID.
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

        public static final Parcelable.Creator<SpecialistBean> CREATOR = new SpecialistBeanCreator();


        /**
         * Links a user to a group within an organisation, with a title, role type, role name and
         * create and change times.
         */
        public static class GroupMemberBean implements Parcelable {


            private long organID;
            private long groupID;
            private long userID;
            private long createdDate;
            private long changedDate;
            private String title;
            private String roleType;
            private String roleName;



            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order groupID, userID, organID differs from the order the fields are
                // declared in. Only the match with the constructor's reads matters, so keep both
                // lists in step when editing.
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
                // Follows the write order, not the declaration order.
                this.groupID = in.readLong();
                this.userID = in.readLong();
                this.organID = in.readLong();
                this.roleType = in.readString();
                this.title = in.readString();
                this.createdDate = in.readLong();
                this.changedDate = in.readLong();
                this.roleName = in.readString();
            }

            public static final Parcelable.Creator<GroupMemberBean> CREATOR = new GroupMemberBeanCreator();
        }

        /**
         * Group record with organisation, grid and parent ids, a name, description and feature
         * text, int status and type, and create and change times.
         */
        public static class GroupBean implements Parcelable {


            private long groupID;
            private long organID;
            private String description;
            private String groupName;
            private long createdDate;
            private long changedDate;
            private String feature;
            private int status;
            private int type;
            private long gridID;
            private long parentID;


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is groupID, organID, groupName, status, type, createdDate,
                // changedDate, parentID, feature, gridID, description. status and type are ints,
                // so they must stay writeInt/readInt pairs.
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
                // Reads the same eleven fields in the write order.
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

            public static final Parcelable.Creator<GroupBean> CREATOR = new GroupBeanCreator();
        }

        /**
         * Organisation record with a name, creator, int type and status, grid id and name, create
         * and change times, and a nested AddonBean.
         */
        public static class OrganBean implements Parcelable {


            private long organID;
            private String organName;
            private int type;
            private long createdDate;
            private long changedDate;
            private int status;
            private long gridID;
            private String gridName;
            private String creator;

            private AddonBean addon;



            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // creator is written right after organID and ahead of organName, and the
                // constructor reads it at the same position; addon goes last as a nested
                // parcelable.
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
                // A null addon written by writeParcelable is read back as null.
                this.addon = in.readParcelable(AddonBean.class.getClassLoader());
            }

            public static final Parcelable.Creator<OrganBean> CREATOR = new OrganBeanCreator();

            /**
             * Extra organisation details: an address, three person/contact/email groups, an image
             * path and a list of grid scope strings.
             */
            public static class AddonBean implements Parcelable {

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
                private String imagePath;

                private List<String> scopeGrid;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // imagePath is written first although it is declared last; the constructor
                    // follows this order, then reads the three contact groups in soc, insure,
                    // daily order.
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
                    // writeStringList writes a null list as a -1 count, and createStringArrayList
                    // returns null for it, so scopeGrid can come back as null rather than empty.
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

                public static final Parcelable.Creator<AddonBean> CREATOR = new AddonBeanCreator();
            }
        }
    }
}
