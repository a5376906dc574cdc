/*
 * Carries one upgrade's metadata between components as a Parcelable: id, name, version code and
 * name, url, size, content text and a force-update flag. writeToParcel and the Parcel constructor
 * handle the eight fields in one fixed order. UpgradeCreator calls that constructor when Android
 * unpacks the object.
 */
package com.cs.upgradeapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Upgrade implements Parcelable {

    private int id;
    private String name;
    private int version_code;
    private String version_name;
    private String url;
    private int size;
    private String content;
    /**
     * An object built with the no-argument constructor starts with "NO". An object rebuilt from a
     * Parcel takes whatever string was written instead, which is null if setIsForceUpdate(null)
     * was called before writing.
     */
    private String is_force_update = "NO";

    public Upgrade() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsForceUpdate() {
        return is_force_update;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return version_code;
    }

    public String getVersionName() {
        return version_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field order must stay identical to the constructor below: int, string, int, string,
        // string, int, string, string. A mismatch misreads every later field.
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeInt(version_code);
        parcel.writeString(version_name);
        parcel.writeString(url);
        parcel.writeInt(size);
        parcel.writeString(content);
        parcel.writeString(is_force_update);
    }

    public String getContent() {
        return content;
    }

    public void setIsForceUpdate(String is_force_update) {
        this.is_force_update = is_force_update;
    }

    public void setVersionCode(int version_code) {
        this.version_code = version_code;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionName(String version_name) {
        this.version_name = version_name;
    }

    public static final Parcelable.Creator<Upgrade> CREATOR = new UpgradeCreator();

    protected Upgrade(Parcel parcel) {
        id = parcel.readInt();
        name = parcel.readString();
        version_code = parcel.readInt();
        version_name = parcel.readString();
        url = parcel.readString();
        size = parcel.readInt();
        content = parcel.readString();
        is_force_update = parcel.readString();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
