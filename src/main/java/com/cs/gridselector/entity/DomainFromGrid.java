/*
 * Parcelable holder for a grid id, name, total and api string. writeToParcel and the Parcel
 * constructor must keep the same order (long, String, int, String), because a Parcel is read back
 * by position. Adding a field means changing both methods.
 */
package com.cs.gridselector.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DomainFromGrid implements Parcelable {

    private long gridID;
    private String gridName;
    private int total;
    private String api;

    public DomainFromGrid() {
    }

    public static final Creator<DomainFromGrid> CREATOR = new DomainFromGridCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.gridID);
        dest.writeString(this.gridName);
        dest.writeInt(this.total);
        dest.writeString(this.api);
    }

    protected DomainFromGrid(Parcel in) {
        this.gridID = in.readLong();
        this.gridName = in.readString();
        this.total = in.readInt();
        this.api = in.readString();
    }
}
