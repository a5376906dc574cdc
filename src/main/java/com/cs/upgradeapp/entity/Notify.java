/*
 * Carries the settings for an upgrade notification (a title, two icon values and an id) between
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order, and NotifyCreator rebuilds instances through that constructor.
 */
package com.cs.upgradeapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Notify implements Parcelable {

    private String title;
    private int icon;
    private int smallIcon;
    private int id;

    public void setTitle(String title) {
        this.title = title;
    }

    public Notify() {
    }

    public int getId() {
        return id;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here must match the protected constructor: one string, then three ints.
        // Changing only one side would shift every value that is read back.
        parcel.writeString(title);
        parcel.writeInt(icon);
        parcel.writeInt(smallIcon);
        parcel.writeInt(id);
    }

    public static final Parcelable.Creator<Notify> CREATOR = new NotifyCreator();

    protected Notify(Parcel parcel) {
        title = parcel.readString();
        icon = parcel.readInt();
        smallIcon = parcel.readInt();
        id = parcel.readInt();
    }

    public int getIcon() {
        return icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
