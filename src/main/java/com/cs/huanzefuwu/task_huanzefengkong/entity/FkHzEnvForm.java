/*
 * Groups the company-info items of one classification, together with its id and name, and carries
 * them between components as a Parcelable. The item list is written as a typed list and rebuilt
 * with FkCompanyInfo.CREATOR, while itemBean travels as a separate nested Parcelable. Getters
 * expose the classification id, the name and the item list, and only the list has a setter.
 */
package com.cs.huanzefuwu.task_huanzefengkong.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FkHzEnvForm implements Parcelable {

    private long classify_id;
    private String classify;
    private FkCompanyInfo itemBean;
    private List<FkCompanyInfo> item;

    public FkHzEnvForm() {
    }

    public String getClassify() {
        return classify;
    }

    public long getClassifyId() {
        return classify_id;
    }

    public List<FkCompanyInfo> getItem() {
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.classify_id);
        dest.writeString(this.classify);
        // writeTypedList and createTypedArrayList both handle a null list, which comes back as
        // null.
        dest.writeTypedList(this.item);
        dest.writeParcelable(this.itemBean, flags);
    }

    protected FkHzEnvForm(Parcel in) {
        this.classify_id = in.readLong();
        this.classify = in.readString();
        this.item = in.createTypedArrayList(FkCompanyInfo.CREATOR);
        // Read after the list, matching the write order.
        this.itemBean = in.readParcelable(FkCompanyInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<FkHzEnvForm> CREATOR = new Parcelable.Creator<FkHzEnvForm>() {
        @Override
        public FkHzEnvForm createFromParcel(Parcel source) {
            return new FkHzEnvForm(source);
        }

        @Override
        public FkHzEnvForm[] newArray(int size) {
            return new FkHzEnvForm[size];
        }
    };

    /**
     * Stores the given list reference without copying it.
     */
    public void setItem(List<FkCompanyInfo> item) {
        this.item = item;
    }
}
