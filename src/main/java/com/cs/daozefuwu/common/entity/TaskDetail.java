/*
 * Holds one task's detail and moves it between components as a Parcelable. The detail covers
 * identifiers, company, location, safety and insurance contacts, experts and the serving
 * organisation. Two nested Parcelable types hold the nested parts: OrganBean, which contains an
 * AddonBean, and Expert. Each type writes its fields in a fixed sequence and reads them back in
 * that sequence through a protected Parcel constructor. A separate Creator class in the same
 * package invokes that constructor. Values are read through getters, and the no-argument
 * constructors leave every field at its default.
 */
package com.cs.daozefuwu.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.taskcommon.entity.CompanyObj;
import com.cs.taskcommon.entity.ServiceTypeObj;

import java.util.List;

public class TaskDetail implements Parcelable {

    /**
     * The order in which fields are declared differs from the order in writeToParcel, and only the
     * write order matters when parcelling.
     */
    private long task_id;
    private String task_name;
    private long inspector_id;
    private long company_id;
    private ServiceTypeObj service_type_obj;
    private OrganBean organ;
    private String company_name;
    private String type;
    private long end_at;
    private long changed_at;
    private String task_context;
    private int status;
    /**
     * Longitude and latitude are doubles, and longitude is parcelled first.
     */
    private double lng;
    private double lat;
    private String user_name;
    private String address;
    private String safety_person;
    private String safety_phone;
    private String insure_business_people;
    private String insure_business_phone;
    private String expert_phone;
    private long serviceOrganId;
    /**
     * May be null; writeTypedList and createTypedArrayList carry a null list through as null.
     */
    private List<Expert> expert;
    private String type_name;
    private CompanyObj company_obj;

    public TaskDetail() {
    }

    public String getAddress() {
        return address;
    }

    public long getCompanyId() {
        return company_id;
    }

    public CompanyObj getCompanyObj() {
        return company_obj;
    }

    public long getEndAt() {
        return end_at;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen by this object.
     */
    public List<Expert> getExpert() {
        return expert;
    }

    public String getExpertPhone() {
        return expert_phone;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getSafetyPerson() {
        return safety_person;
    }

    public String getSafetyPhone() {
        return safety_phone;
    }

    public ServiceTypeObj getServiceTypeObj() {
        return service_type_obj;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskContext() {
        return task_context;
    }

    public long getTaskId() {
        return task_id;
    }

    public String getTaskName() {
        return task_name;
    }

    public String getUserName() {
        return user_name;
    }

    /**
     * Organisation record nested in a task, written whole through writeParcelable, with its
     * AddonBean nested one level deeper.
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

        public OrganBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is id, creator, name, status, type, the two dates, grid id and name, then
            // the addon, and the Parcel constructor reads in the same order.
            dest.writeLong(this.organID);
            dest.writeString(this.creator);
            dest.writeString(this.organName);
            dest.writeInt(this.status);
            dest.writeInt(this.type);
            dest.writeLong(this.createdDate);
            dest.writeLong(this.changedDate);
            dest.writeLong(this.gridID);
            dest.writeString(this.gridName);
            // A null addon is written as a null marker and comes back as null from readParcelable.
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

        public static final Creator<OrganBean> CREATOR = new OrganBeanCreator();

        /**
         * Contact block of the organisation: eleven string fields, for the image path, the address
         * and three person/contact/email groups, plus a list of grid strings.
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
                // writeStringList pairs with createStringArrayList: a null list reads back as
                // null, and an empty one as an empty ArrayList.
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

            public static final Creator<AddonBean> CREATOR = new AddonBeanCreator();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Scalars and strings are written first, then the two nested objects, the expert list, the
        // organ and finally serviceOrganId. The constructor below must keep this same sequence.
        dest.writeLong(this.task_id);
        dest.writeString(this.task_name);
        dest.writeLong(this.inspector_id);
        dest.writeLong(this.company_id);
        dest.writeString(this.company_name);
        dest.writeLong(this.changed_at);
        dest.writeString(this.user_name);
        dest.writeString(this.expert_phone);
        dest.writeString(this.address);
        dest.writeString(this.safety_person);
        dest.writeString(this.safety_phone);
        dest.writeString(this.insure_business_people);
        dest.writeString(this.insure_business_phone);
        dest.writeLong(this.end_at);
        dest.writeString(this.task_context);
        dest.writeString(this.type);
        dest.writeString(this.type_name);
        dest.writeInt(this.status);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        // writeParcelable records the class name before the object, and readParcelable resolves
        // that name with the class loader it is given.
        dest.writeParcelable(this.service_type_obj, flags);
        dest.writeParcelable(this.company_obj, flags);
        // Expert items are written without class names, so reading them back needs Expert.CREATOR
        // rather than a class loader.
        dest.writeTypedList(this.expert);
        dest.writeParcelable(this.organ, flags);
        dest.writeLong(this.serviceOrganId);
    }

    /**
     * Reads in the exact order writeToParcel wrote. Adding or removing one read without the
     * matching write shifts every later field into the wrong slot.
     */
    protected TaskDetail(Parcel in) {
        this.task_id = in.readLong();
        this.task_name = in.readString();
        this.inspector_id = in.readLong();
        this.company_id = in.readLong();
        this.company_name = in.readString();
        this.changed_at = in.readLong();
        this.user_name = in.readString();
        this.expert_phone = in.readString();
        this.address = in.readString();
        this.safety_person = in.readString();
        this.safety_phone = in.readString();
        this.insure_business_people = in.readString();
        this.insure_business_phone = in.readString();
        this.end_at = in.readLong();
        this.task_context = in.readString();
        this.type = in.readString();
        this.type_name = in.readString();
        this.status = in.readInt();
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        this.service_type_obj = in.readParcelable(ServiceTypeObj.class.getClassLoader());
        this.company_obj = in.readParcelable(CompanyObj.class.getClassLoader());
        // A list of two experts was written as a count of 2 followed by each expert's phone and
        // user name, and is rebuilt here as a new ArrayList of two.
        this.expert = in.createTypedArrayList(Expert.CREATOR);
        this.organ = in.readParcelable(OrganBean.class.getClassLoader());
        this.serviceOrganId = in.readLong();
    }

    /**
     * Rebuilds TaskDetail through TaskDetailCreator, which calls the protected Parcel constructor.
     */
    public static final Creator<TaskDetail> CREATOR = new TaskDetailCreator();

    /**
     * An expert entry of the task holds a phone and a user name, and the phone is parcelled first.
     */
    public static class Expert implements Parcelable {

        private String phone;
        private String user_name;

        public Expert() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserName() {
            return user_name;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.phone);
            dest.writeString(this.user_name);
        }

        /**
         * Reads the phone and then the user name, mirroring writeToParcel.
         */
        protected Expert(Parcel in) {
            this.phone = in.readString();
            this.user_name = in.readString();
        }

        public static final Creator<Expert> CREATOR = new ExpertCreator();
    }
}
