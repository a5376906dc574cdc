/*
 * Stand-in for PhotoPicker's Photo (me.iwf.photopicker), written from its callers: one picked
 * image, its file path and the caller's status mark.
 */
package me.iwf.photopicker.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Photo implements Parcelable {

    private String path;
    private int status;

    public Photo() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(status);
    }

    protected Photo(Parcel in) {
        path = in.readString();
        status = in.readInt();
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
