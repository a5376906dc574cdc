/*
 * Holds the warning summary that Gson builds from the server reply: a list of heads and a list of
 * cells, each a name with a count. Both levels also implement Parcelable, each reading fields in
 * the same order they were written.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.warning;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WarningInfo implements Parcelable {

    /**
     * Gson fills these from JSON keys named after the fields, "head" and "cell". A key that is
     * absent leaves its list null.
     */
    private List<Head> head;
    private List<Cell> cell;

    public static class Head implements Parcelable {
        private String name;
        private int total;

        public Head() {
        }

        public String getName() {
            return name;
        }

        public int getTotal() {
            return total;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as name then total; the Parcel constructor must read in this same order.
            dest.writeString(this.name);
            dest.writeInt(this.total);
        }

        protected Head(Parcel in) {
            this.name = in.readString();
            this.total = in.readInt();
        }

        public static final Creator<Head> CREATOR = new HeadCreator();
    }

    public static class Cell implements Parcelable {
        private String name;
        private int total;

        public Cell() {
        }

        public String getName() {
            return name;
        }

        public int getTotal() {
            return total;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeInt(this.total);
        }

        /**
         * Mirrors writeToParcel: the string is read before the int.
         */
        protected Cell(Parcel in) {
            this.name = in.readString();
            this.total = in.readInt();
        }

        public static final Creator<Cell> CREATOR = new CellCreator();
    }

    public List<Cell> getCells() {
        return cell;
    }

    public List<Head> getHeads() {
        return head;
    }


    public WarningInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker, and the constructor reads it back as null.
        dest.writeTypedList(this.head);
        dest.writeTypedList(this.cell);
    }

    protected WarningInfo(Parcel in) {
        // Heads are read before cells, matching the write order above.
        this.head = in.createTypedArrayList(Head.CREATOR);
        this.cell = in.createTypedArrayList(Cell.CREATOR);
    }

    public static final Creator<WarningInfo> CREATOR = new WarningInfoCreator();
}
