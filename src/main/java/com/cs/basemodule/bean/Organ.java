/*
 * A Parcelable organisation record with ids, a name, status and type codes, timestamps, grid
 * fields, a nested Addon of contact and location details, and a list of InsureType entries.
 * Identity is organID alone: equals and hashCode both derive from it, so two instances with
 * different names but the same id are equal and hash alike in hash-based collections.
 * Serialisation is positional. writeToParcel and the Parcel constructor walk the same field
 * sequence, with the Addon written as a nested Parcelable and the list as a typed list rebuilt
 * through InsureType.CREATOR.
 */
package com.cs.basemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.insure.InsureType;

import java.util.List;

/**
 * 机构
 */
public class Organ implements Parcelable {
    // 1: 新建 CREATE  2: 编辑 EDIT
    public static final int CREATE = 1;

    public static final int EDIT = 2;
    /**
     * A code for the type field; it has the value 1, the same as User.TYPE_COMPANY.
     */
    public static final int TYPE_COMPANY = 1;
    private long organID;
    private long creator;
    private String organName;
    private int status;
    private int type;
    private long createdDate;
    private long changedDate;
    private long gridID;
    private String gridName;
    /**
     * May be null; writeParcelable and readParcelable carry null through as null.
     */
    private Addon addon;

    /**
     * Written with writeTypedList, so each element's own writeToParcel runs; a null list reads
     * back as null from createTypedArrayList.
     */
    private List<InsureType> patternMenuRelationList;

    public long getOrganID() {
        return organID;
    }

    public String getOrganName() {
        return organName;
    }

    public int getType() {
        return type;
    }

    /**
     * Equality is by organID only. Passing a non-Organ returns false, and hashCode follows
     * organID.
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false with no separate null check.
        if (!(obj instanceof Organ)) {
            return false;
        }
        Organ otherOrgan = (Organ) obj;
        return this.getOrganID() == otherOrgan.getOrganID();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, the formula
        // Long.hashCode uses; for example, organID 0x100000001 gives 0x100000000, which casts to
        // int 0.
        return (int) (organID ^ (organID >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor exactly. The Addon goes out through
     * writeParcelable, which records its class name before its fields, and the InsureType list is
     * written last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.organID);
        dest.writeLong(this.creator);
        dest.writeString(this.organName);
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        dest.writeLong(this.createdDate);
        dest.writeLong(this.changedDate);
        dest.writeLong(this.gridID);
        dest.writeString(this.gridName);
        dest.writeParcelable(this.addon, flags);
        dest.writeTypedList(this.patternMenuRelationList);
    }

    public Organ() {
    }

    protected Organ(Parcel in) {
        this.organID = in.readLong();
        this.creator = in.readLong();
        this.organName = in.readString();
        this.status = in.readInt();
        this.type = in.readInt();
        this.createdDate = in.readLong();
        this.changedDate = in.readLong();
        this.gridID = in.readLong();
        this.gridName = in.readString();
        // Addon's class loader lets readParcelable resolve the class name written by
        // writeParcelable.
        this.addon = in.readParcelable(Addon.class.getClassLoader());
        // InsureType.CREATOR rebuilds each element, and createTypedArrayList returns a new
        // ArrayList.
        this.patternMenuRelationList = in.createTypedArrayList(InsureType.CREATOR);
    }

    /**
     * Delegates to OrganCreator; User finds this field when it unparcels its nested Organ with
     * readParcelable.
     */
    public static final Parcelable.Creator<Organ> CREATOR = new OrganCreator();


    /**
     * Nested Parcelable with coordinates, many contact and registration strings, integer flags and
     * a list of grid strings, serialised positionally like Organ.
     */
    public static class Addon implements Parcelable {
        private long typeID;
        /**
         * lng and lat are doubles, while lng_round and lat_round are separate strings; each pair
         * is written and read on its own.
         */
        private double lng;
        private double lat;
        private String address;
        private String register;
        private String legalPerson;
        private String legalPhone;
        private String safetyPerson;
        private String safetyPhone;
        private String typeName;
        private String dailyPerson;
        private String dailyContact;
        /**
         * Unlike Organ.organID, this is a String, so it is written with writeString rather than
         * writeLong.
         */
        private String organID;
        private String lng_round;
        private String lat_round;
        private int safetyCompliance;
        private int currentRisk;
        private String contact;
        private String contactPhone;
        private String insurPerson;
        private String insurPhone;
        private long typePID;
        private int is_import;
        private String email;
        private String businessScope;
        private String registerMoney;
        /**
         * May be null; writeStringList and createStringArrayList carry null through as null.
         */
        private List<String> scopeGrid;
        private String banner;

        public String getAddress() {
            return address;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getEmail() {
            return email;
        }

        public String getInsurPerson() {
            return insurPerson;
        }

        public String getInsurPhone() {
            return insurPhone;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Twenty-eight writes in a fixed order; the Parcel constructor below must read the same
         * types in the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.typeID);
            dest.writeDouble(this.lng);
            dest.writeDouble(this.lat);
            dest.writeString(this.address);
            dest.writeString(this.register);
            dest.writeString(this.legalPerson);
            dest.writeString(this.legalPhone);
            dest.writeString(this.safetyPerson);
            dest.writeString(this.safetyPhone);
            dest.writeString(this.typeName);
            dest.writeString(this.dailyPerson);
            dest.writeString(this.dailyContact);
            dest.writeString(this.organID);
            dest.writeString(this.lng_round);
            dest.writeString(this.lat_round);
            dest.writeInt(this.safetyCompliance);
            dest.writeInt(this.currentRisk);
            dest.writeString(this.contact);
            dest.writeString(this.contactPhone);
            dest.writeString(this.insurPerson);
            dest.writeString(this.insurPhone);
            dest.writeLong(this.typePID);
            dest.writeInt(this.is_import);
            dest.writeString(this.email);
            dest.writeString(this.businessScope);
            dest.writeString(this.registerMoney);
            dest.writeStringList(this.scopeGrid);
            dest.writeString(this.banner);
        }

        public Addon() {
        }

        /**
         * Reads the 28 values back in write order; one mismatch in type or position shifts every
         * value after it.
         */
        protected Addon(Parcel in) {
            this.typeID = in.readLong();
            this.lng = in.readDouble();
            this.lat = in.readDouble();
            this.address = in.readString();
            this.register = in.readString();
            this.legalPerson = in.readString();
            this.legalPhone = in.readString();
            this.safetyPerson = in.readString();
            this.safetyPhone = in.readString();
            this.typeName = in.readString();
            this.dailyPerson = in.readString();
            this.dailyContact = in.readString();
            this.organID = in.readString();
            this.lng_round = in.readString();
            this.lat_round = in.readString();
            this.safetyCompliance = in.readInt();
            this.currentRisk = in.readInt();
            this.contact = in.readString();
            this.contactPhone = in.readString();
            this.insurPerson = in.readString();
            this.insurPhone = in.readString();
            this.typePID = in.readLong();
            this.is_import = in.readInt();
            this.email = in.readString();
            this.businessScope = in.readString();
            this.registerMoney = in.readString();
            this.scopeGrid = in.createStringArrayList();
            this.banner = in.readString();
        }

        /**
         * Delegates to AddonCreator, which calls the protected Addon(Parcel) constructor.
         */
        public static final Parcelable.Creator<Addon> CREATOR = new AddonCreator();
    }


}
