/*
 * Parcelable record of one history entry: an id, a type that picks which stored list it belongs
 * to, the entered name and a timestamp. HistoryStore also turns it into JSON through Gson, which
 * reads the private fields directly.
 */
package com.cs.jeeancommon.ui.base.history;

import android.os.Parcel;
import android.os.Parcelable;

public class History implements Parcelable{




    public History(){}

    private long id;

    private String type;

    private String name;

    private long time;

    public void setTime(long time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public static final Creator<History> CREATOR = new HistoryCreator();


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeLong(this.time);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other misaligns every later field.
     */
    protected History(Parcel in) {
        this.id = in.readLong();
        this.type = in.readString();
        this.name = in.readString();
        this.time = in.readLong();
    }

    public String getName() {
        return name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }


}
