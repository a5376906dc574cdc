/*
 * Expert assigned to a service, passed between Android components as a Parcelable. All eight
 * fields are written and read back in one fixed order. Only the id, phone and user name have
 * getters.
 */
package com.cs.anzefuwu.task_details.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AssignExpert implements Parcelable {
    private long id;
    private String service_id;
    private int type;
    private String user_id;
    private String user_name;
    private String phone;
    private long created_at;
    private long update_at;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one method without
     * the other shifts every later value.
     */
    protected AssignExpert(Parcel in) {
        id = in.readLong();
        service_id = in.readString();
        type = in.readInt();
        user_id = in.readString();
        user_name = in.readString();
        phone = in.readString();
        created_at = in.readLong();
        update_at = in.readLong();
    }

    public AssignExpert() {

    }

    /**
     * Used to rebuild the expert lists that ServiceDetails and ServiceObject read with
     * createTypedArrayList.
     */
    public static final Creator<AssignExpert> CREATOR = new AssignExpertCreator();

    public long getId() {
        return this.id;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getUserName() {
        return this.user_name;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(service_id);
        dest.writeInt(type);
        dest.writeString(user_id);
        dest.writeString(user_name);
        dest.writeString(phone);
        dest.writeLong(created_at);
        dest.writeLong(update_at);
    }
}
