/*
 * Holds a sign record for a task and user: id, three timestamps, an address with longitude and
 * latitude, a status, attachment ids as a string and a list of Attachment objects. The record
 * passes through an Android Parcel. writeToParcel and the Parcel constructor share one field
 * order, ending with the typed attachment list, which relies on Attachment.CREATOR to rebuild each
 * element.
 */
package com.cs.taskcommon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class SignInfo implements Parcelable{
    /**
     * id is an int while task_id and user_id are longs, so the Parcel calls must use writeInt and
     * readInt for id and the long forms for the other two.
     */
    private int id;
    private long task_id;
    private long user_id;
    private String user_name;
    private long signed_at;
    private long sign_at;
    private long signed_out_at;
    private String address;
    private double lng;
    private double lat;
    private int status;
    /**
     * attachment_ids and attachment are separate fields; this class never derives one from the
     * other, so whoever sets them keeps them in step.
     */
    private String attachment_ids;
    private List<Attachment> attachment;

    public SignInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTask_id() {
        return task_id;
    }

    public void setTask_id(long task_id) {
        this.task_id = task_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public long getSigned_at() {
        return signed_at;
    }

    public void setSigned_at(long signed_at) {
        this.signed_at = signed_at;
    }

    public long getSign_at() {
        return sign_at;
    }

    public void setSign_at(long sign_at) {
        this.sign_at = sign_at;
    }

    public long getSigned_out_at() {
        return signed_out_at;
    }

    public void setSigned_out_at(long signed_out_at) {
        this.signed_out_at = signed_out_at;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAttachment_ids() {
        return attachment_ids;
    }

    public void setAttachment_ids(String attachment_ids) {
        this.attachment_ids = attachment_ids;
    }

    public List<Attachment> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<Attachment> attachment) {
        this.attachment = attachment;
    }


    protected SignInfo(Parcel in) {
        id = in.readInt();
        task_id = in.readLong();
        user_id = in.readLong();
        user_name = in.readString();
        signed_at = in.readLong();
        sign_at = in.readLong();
        signed_out_at = in.readLong();
        address = in.readString();
        // Longitude is read before latitude, matching the write order. Both are doubles, so
        // swapping these two lines would exchange the coordinates without any error.
        lng = in.readDouble();
        lat = in.readDouble();
        status = in.readInt();
        attachment_ids = in.readString();
        // Builds a new ArrayList from the typed list written last. A null list is written as a
        // count of -1 and comes back as null, and an empty list comes back empty.
        attachment = in.createTypedArrayList(Attachment.CREATOR);
    }

    /**
     * Rebuilds instances through the Parcel constructor and sizes arrays for the Parcelable
     * framework.
     */
    public static final Creator<SignInfo> CREATOR = new Creator<SignInfo>() {
        @Override
        public SignInfo createFromParcel(Parcel in) {
            return new SignInfo(in);
        }

        @Override
        public SignInfo[] newArray(int size) {
            return new SignInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(task_id);
        dest.writeLong(user_id);
        dest.writeString(user_name);
        dest.writeLong(signed_at);
        dest.writeLong(sign_at);
        dest.writeLong(signed_out_at);
        dest.writeString(address);
        dest.writeDouble(lng);
        dest.writeDouble(lat);
        dest.writeInt(status);
        dest.writeString(attachment_ids);
        dest.writeTypedList(attachment);
    }
}
