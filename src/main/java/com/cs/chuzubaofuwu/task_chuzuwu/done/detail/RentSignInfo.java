/*
 * Holds one sign-in or sign-out record, parsed from JSON by SignInfoTask, and can be carried in a
 * Parcel. Gson fills the fields by name, so the JSON keys must match the snake_case field names
 * such as sign_at.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class RentSignInfo implements Parcelable {

    private long task_id;
    private long sign_user_id;
    private String attachment_ids;
    /**
     * Both timestamps are in seconds; the callbacks multiply them by 1000 before formatting.
     */
    private long sign_at;
    private long signed_out_at;
    private String address;
    private double lng;
    private double lat;
    private List<Attachment> attachment;

    public RentSignInfo() {
    }

    public String getAddress() {
        return address;
    }

    public List<Attachment> getAttachment() {
        return attachment;
    }

    public long getSignAt() {
        return sign_at;
    }

    public long getSignedOutAt() {
        return signed_out_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order field for field. A new
        // field has to go at the same position in both.
        dest.writeLong(this.task_id);
        dest.writeLong(this.sign_user_id);
        dest.writeString(this.attachment_ids);
        dest.writeLong(this.sign_at);
        dest.writeLong(this.signed_out_at);
        dest.writeString(this.address);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        dest.writeTypedList(this.attachment);
    }

    protected RentSignInfo(Parcel in) {
        this.task_id = in.readLong();
        this.sign_user_id = in.readLong();
        this.attachment_ids = in.readString();
        this.sign_at = in.readLong();
        this.signed_out_at = in.readLong();
        this.address = in.readString();
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        // Attachments are rebuilt with Attachment.CREATOR, which pairs with writeTypedList above.
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
    }

    public static final Parcelable.Creator<RentSignInfo> CREATOR = new RentSignInfoCreator();
}
