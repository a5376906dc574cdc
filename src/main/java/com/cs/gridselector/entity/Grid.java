package com.cs.gridselector.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One region node of the grid tree, as /base/grid/sub lists it ("id", "name"). checked marks a
 * grid the caller had already chosen; it is shown, not sent.
 */
public class Grid implements Parcelable {

    private long id;
    private String name;
    private boolean checked;

    public static final Creator<Grid> CREATOR = new GridCreator();

    protected Grid(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.checked = in.readByte() != 0;
    }

    public long getId() {
        return id;
    }

    /** The id sent as the "gridID" parameter when the children of this grid are asked for. */
    public long getGridId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** Grids are the same region when their ids match, whichever copy (parcelled or not) is held. */
    @Override
    public boolean equals(Object o) {
        return o instanceof Grid && ((Grid) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeByte((byte) (this.checked ? 1 : 0));
    }
}
