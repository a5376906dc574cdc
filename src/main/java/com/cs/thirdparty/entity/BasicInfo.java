/*
 * Carries an organization's core fields plus an AddonBean of contact strings, map coordinates and
 * a grid scope list, and passes them between Android components as a Parcel. writeToParcel and the
 * protected Parcel constructor in each class must read and write the fields in the same order with
 * the same types, because the Parcel stores bare values without names. The outer object nests
 * AddonBean through writeParcelable, so a null addon survives the round trip as null. Each class
 * exposes a CREATOR that the platform looks up by name to turn a Parcel back into an instance, and
 * a no-arg constructor for callers that fill fields through setters.
 */
package com.cs.thirdparty.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BasicInfo implements Parcelable {
    private long organID;
    private long creator;
    private String organName;
    private int status;
    private int type;
    private long createdDate;
    private long changedDate;
    private long gridID;
    private AddonBean addon;

    public long getOrganID() {
        return organID;
    }

    public void setOrganID(long organID) {
        this.organID = organID;
    }

    public long getCreator() {
        return creator;
    }

    public void setCreator(long creator) {
        this.creator = creator;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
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

    public long getGridID() {
        return gridID;
    }

    public void setGridID(long gridID) {
        this.gridID = gridID;
    }

    public AddonBean getAddon() {
        return addon;
    }

    public void setAddon(AddonBean addon) {
        this.addon = addon;
    }

    /**
     * Groups three person, contact and email string triples (soc, insure and daily) with an image
     * path, an address, coordinates and scopeGrid; every member is a plain value, so parcelling is
     * one flat sequence.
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
        /**
         * Doubles are written without a presence flag, so an unset coordinate reads back as 0.0
         * and cannot be told apart from a real 0.0 value.
         */
        private double lat;
        private double lng;
        /**
         * Holds Integer values, unlike the String list in AccountOrgan.Addon; readList restores
         * each element from its own type tag, so the read does not check elements against Integer.
         */
        private List<Integer> scopeGrid;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSocPerson() {
            return socPerson;
        }

        public void setSocPerson(String socPerson) {
            this.socPerson = socPerson;
        }

        public String getSocContact() {
            return socContact;
        }

        public void setSocContact(String socContact) {
            this.socContact = socContact;
        }

        public String getSocEmail() {
            return socEmail;
        }

        public void setSocEmail(String socEmail) {
            this.socEmail = socEmail;
        }

        public String getInsurePerson() {
            return insurePerson;
        }

        public void setInsurePerson(String insurePerson) {
            this.insurePerson = insurePerson;
        }

        public String getInsureContact() {
            return insureContact;
        }

        public void setInsureContact(String insureContact) {
            this.insureContact = insureContact;
        }

        public String getInsureEmail() {
            return insureEmail;
        }

        public void setInsureEmail(String insureEmail) {
            this.insureEmail = insureEmail;
        }

        public String getDailyPerson() {
            return dailyPerson;
        }

        public void setDailyPerson(String dailyPerson) {
            this.dailyPerson = dailyPerson;
        }

        public String getDailyContact() {
            return dailyContact;
        }

        public void setDailyContact(String dailyContact) {
            this.dailyContact = dailyContact;
        }

        public String getDailyEmail() {
            return dailyEmail;
        }

        public void setDailyEmail(String dailyEmail) {
            this.dailyEmail = dailyEmail;
        }

        public List<Integer> getScopeGrid() {
            return scopeGrid;
        }

        public void setScopeGrid(List<Integer> scopeGrid) {
            this.scopeGrid = scopeGrid;
        }

        public AddonBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The eleven strings go first in declaration order, then lat, lng and the list; the
         * constructor below must read them in exactly this sequence, since reading lat before the
         * strings, for example, would interpret string bytes as a double.
         */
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
            dest.writeDouble(this.lat);
            dest.writeDouble(this.lng);
            dest.writeList(this.scopeGrid);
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
            this.lat = in.readDouble();
            this.lng = in.readDouble();
            // The list is created first because readList appends into the list it is given; a null
            // scopeGrid written by writeList arrives as this empty list, not null.
            this.scopeGrid = new ArrayList<Integer>();
            in.readList(this.scopeGrid, Integer.class.getClassLoader());
        }

        /**
         * Reached when the outer BasicInfo calls readParcelable, which resolves the written class
         * name and then calls createFromParcel with the Parcel positioned at AddonBean's first
         * string.
         */
        public static final Creator<AddonBean> CREATOR = new Creator<AddonBean>() {
            @Override
            public AddonBean createFromParcel(Parcel source) {
                return new AddonBean(source);
            }

            @Override
            public AddonBean[] newArray(int size) {
                return new AddonBean[size];
            }
        };
    }

    /**
     * Leaves every field at its Java default, 0 for numbers and null for organName and addon,
     * until setters fill it.
     */
    public BasicInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes positionally; changing this sequence without the same change in the Parcel
     * constructor shifts every later read, for example swapping status and type here would
     * silently exchange their values on the other side.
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
        // writeParcelable stores AddonBean's class name before its contents, so a null addon
        // writes only that marker and reads back as null.
        dest.writeParcelable(this.addon, flags);
    }

    protected BasicInfo(Parcel in) {
        this.organID = in.readLong();
        this.creator = in.readLong();
        this.organName = in.readString();
        this.status = in.readInt();
        this.type = in.readInt();
        this.createdDate = in.readLong();
        this.changedDate = in.readLong();
        this.gridID = in.readLong();
        // AddonBean's class loader lets readParcelable resolve the written class name and reach
        // AddonBean.CREATOR.
        this.addon = in.readParcelable(AddonBean.class.getClassLoader());
    }

    /**
     * newArray only allocates a null-filled array of the requested size; createFromParcel builds
     * one BasicInfo starting at the Parcel's current read position.
     */
    public static final Parcelable.Creator<BasicInfo> CREATOR = new Parcelable.Creator<BasicInfo>() {
        @Override
        public BasicInfo createFromParcel(Parcel source) {
            return new BasicInfo(source);
        }

        @Override
        public BasicInfo[] newArray(int size) {
            return new BasicInfo[size];
        }
    };
}
