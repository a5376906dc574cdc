/*
 * Holds one organization record with its grid, type name, a nested Addon and a list of InsureOrgan
 * entries, and moves it between Android components as a Parcel. A Parcel carries raw values
 * without field names, so writeToParcel and the Parcel constructor must walk the fields in the
 * same order with the same types. CREATOR is the static hook the platform calls to rebuild an
 * instance from that sequence. Addon goes through writeParcelable, so it may be null, and each
 * InsureOrgan element is rebuilt through that type's own CREATOR.
 */
package com.cs.thirdparty.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AccountOrgan implements Parcelable {
    private long organID;
    private long creator;
    private String organName;
    private int status;
    private int type;
    private long createdDate;
    private long changedDate;
    private Addon addon;//扩展信息
    private long gridID;
    private String gridName;
    private String typeName;
    /**
     * Package-private, unlike the other fields; it is written as a typed list, so each element is
     * flattened by its own writeToParcel.
     */
    List<InsureOrgan> list;

    public String getGridName() {
        return gridName;
    }

    public void setGridName(String gridName) {
        this.gridName = gridName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public long getGridID() {
        return gridID;
    }

    public void setGridID(long gridID) {
        this.gridID = gridID;
    }

    public List<InsureOrgan> getList() {
        return list;
    }

    public void setList(List<InsureOrgan> list) {
        this.list = list;
    }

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


    public Addon getAddon() {
        return addon;
    }

    public void setAddon(Addon addon) {
        this.addon = addon;
    }

    public static class Addon implements Parcelable {
        private List<String> scopeGrid;

        public List<String> getScopeGrid() {
            return scopeGrid;
        }

        public void setScopeGrid(List<String> scopeGrid) {
            this.scopeGrid = scopeGrid;
        }

        public Addon() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(this.scopeGrid);
        }

        protected Addon(Parcel in) {
            // A list is created before reading because readList only appends into an existing
            // list; if writeList was given null, nothing is appended, so a null scopeGrid reads
            // back as this empty list rather than null.
            this.scopeGrid = new ArrayList<String>();
            in.readList(this.scopeGrid, String.class.getClassLoader());
        }

        /**
         * The outer readParcelable finds this field by name through Addon's class loader and hands
         * the Parcel to the protected constructor.
         */
        public static final Parcelable.Creator<Addon> CREATOR = new Parcelable.Creator<Addon>() {
            @Override
            public Addon createFromParcel(Parcel source) {
                return new Addon(source);
            }

            @Override
            public Addon[] newArray(int size) {
                return new Addon[size];
            }
        };
    }

    public AccountOrgan() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Values are written by position only; a new field has to be added at the same slot here and
     * in the Parcel constructor, or every later read takes the wrong bytes.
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
        // writeParcelable stores the class name ahead of the contents, so a null addon writes only
        // that marker and reads back as null.
        dest.writeParcelable(this.addon, flags);
        dest.writeLong(this.gridID);
        dest.writeString(this.gridName);
        dest.writeString(this.typeName);
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null.
        dest.writeTypedList(this.list);
    }

    protected AccountOrgan(Parcel in) {
        this.organID = in.readLong();
        this.creator = in.readLong();
        this.organName = in.readString();
        this.status = in.readInt();
        this.type = in.readInt();
        this.createdDate = in.readLong();
        this.changedDate = in.readLong();
        this.addon = in.readParcelable(Addon.class.getClassLoader());
        this.gridID = in.readLong();
        this.gridName = in.readString();
        this.typeName = in.readString();
        // Each element is rebuilt through InsureOrgan.CREATOR, so the list comes back as a new
        // ArrayList of new objects.
        this.list = in.createTypedArrayList(InsureOrgan.CREATOR);
    }

    public static final Parcelable.Creator<AccountOrgan> CREATOR = new Parcelable.Creator<AccountOrgan>() {
        @Override
        public AccountOrgan createFromParcel(Parcel source) {
            return new AccountOrgan(source);
        }

        @Override
        public AccountOrgan[] newArray(int size) {
            return new AccountOrgan[size];
        }
    };
}
