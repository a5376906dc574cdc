/*
 * Holds one visit sign record, either a sign-in or a sign-out, as read from the server list and
 * passed between components as a Parcelable. The snake_case field names are the keys Gson fills by
 * name, and CREATOR rebuilds instances through the protected Parcel constructor.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.visitSign;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class SignInInfo implements Parcelable {

    /**
     * Delegates to SignInInfoCreator, which calls the protected Parcel constructor.
     */
    public static final Creator<SignInInfo> CREATOR = new SignInInfoCreator();
    public static final int TYPE_IN = 1;
    public static final int TYPE_OUT = 2;
    private long task_id;
    private long id;
    private String attachment_ids;
    private long sign_at;
    private long sign_user_id;
    private String address;
    private String sign_user_name;
    private double lng;
    private double lat;
    /**
     * Defaults to TYPE_IN, so a record parsed without sign_type is treated as a sign-in.
     */
    private int sign_type = TYPE_IN;
    private List<Attachment> attachment;

    public SignInInfo() {
    }

    public String getAddress() {
        return address;
    }

    public List<Attachment> getAttachment() {
        return attachment;
    }

    public long getId() {
        return id;
    }

    public long getSignAt() {
        return sign_at;
    }

    public int getSignType() {
        return sign_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in the Parcel constructor field for field;
        // reordering, or adding a field on one side only, shifts every later value.
        parcel.writeLong(this.task_id);
        parcel.writeLong(this.id);
        parcel.writeString(this.attachment_ids);
        parcel.writeLong(this.sign_at);
        parcel.writeLong(this.sign_user_id);
        parcel.writeString(this.address);
        parcel.writeString(this.sign_user_name);
        parcel.writeDouble(this.lng);
        parcel.writeDouble(this.lat);
        parcel.writeInt(this.sign_type);
        parcel.writeTypedList(this.attachment);
    }

    protected SignInInfo(Parcel parcel) {
        this.task_id = parcel.readLong();
        this.id = parcel.readLong();
        this.attachment_ids = parcel.readString();
        this.sign_at = parcel.readLong();
        this.sign_user_id = parcel.readLong();
        this.address = parcel.readString();
        this.sign_user_name = parcel.readString();
        this.lng = parcel.readDouble();
        this.lat = parcel.readDouble();
        this.sign_type = parcel.readInt();
        // Reads back the list written by writeTypedList, using Attachment.CREATOR for each
        // element.
        this.attachment = parcel.createTypedArrayList(Attachment.CREATOR);
    }
}
