/*
 * A Parcelable data holder for one insurance product, with scalar fields, a list of AttachMent
 * objects and plain accessors. writeToParcel and the protected Parcel constructor handle the same
 * ten fields in the same order, which lets an instance be passed between Android components and
 * rebuilt through CREATOR.
 */
package com.cs.thirdparty.entity;

import com.cs.message.entity.AttachMent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InsuranceProduct implements Parcelable {
    private long insurance_product_id;
    private String name;
    private String grid_ids;
    private long organ_id;
    private String practitioners;
    private String third_party;
    private String attachment_id;
    private int status;
    private List<AttachMent> attachment;
    private String grid_name;

    public long getInsurance_product_id() {
        return insurance_product_id;
    }

    public void setInsurance_product_id(long insurance_product_id) {
        this.insurance_product_id = insurance_product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGrid_ids() {
        return grid_ids;
    }

    public void setGrid_ids(String grid_ids) {
        this.grid_ids = grid_ids;
    }

    public long getOrgan_id() {
        return organ_id;
    }

    public void setOrgan_id(long organ_id) {
        this.organ_id = organ_id;
    }

    public String getPractitioners() {
        return practitioners;
    }

    public void setPractitioners(String practitioners) {
        this.practitioners = practitioners;
    }

    public String getThird_party() {
        return third_party;
    }

    public void setThird_party(String third_party) {
        this.third_party = third_party;
    }

    public String getAttachment_id() {
        return attachment_id;
    }

    public void setAttachment_id(String attachment_id) {
        this.attachment_id = attachment_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<AttachMent> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<AttachMent> attachment) {
        this.attachment = attachment;
    }

    public String getGrid_name() {
        return grid_name;
    }

    public void setGrid_name(String grid_name) {
        this.grid_name = grid_name;
    }

    public InsuranceProduct() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written with its own typed call, and the Parcel constructor must read them
        // back with matching calls in this exact order. Adding, removing or reordering a field on
        // only one side shifts every later read onto the wrong bytes.
        dest.writeLong(this.insurance_product_id);
        dest.writeString(this.name);
        dest.writeString(this.grid_ids);
        dest.writeLong(this.organ_id);
        dest.writeString(this.practitioners);
        dest.writeString(this.third_party);
        dest.writeString(this.attachment_id);
        dest.writeInt(this.status);
        // A null attachment list is written as a -1 count, so it is rebuilt as null rather than as
        // an empty list.
        dest.writeTypedList(this.attachment);
        dest.writeString(this.grid_name);
    }

    /**
     * Reads the values in the order writeToParcel wrote them: long, three Strings, long, three
     * Strings, int, list, String.
     */
    protected InsuranceProduct(Parcel in) {
        this.insurance_product_id = in.readLong();
        this.name = in.readString();
        this.grid_ids = in.readString();
        this.organ_id = in.readLong();
        this.practitioners = in.readString();
        this.third_party = in.readString();
        this.attachment_id = in.readString();
        this.status = in.readInt();
        // The list is rebuilt through AttachMent.CREATOR, so each element is created by that
        // class's own Parcel constructor.
        this.attachment = in.createTypedArrayList(AttachMent.CREATOR);
        this.grid_name = in.readString();
    }

    /**
     * Android locates this static field by reflection when unparceling; createFromParcel hands the
     * Parcel to the protected constructor, and newArray allocates arrays of the requested size.
     */
    public static final Creator<InsuranceProduct> CREATOR = new Creator<InsuranceProduct>() {
        @Override
        public InsuranceProduct createFromParcel(Parcel source) {
            return new InsuranceProduct(source);
        }

        @Override
        public InsuranceProduct[] newArray(int size) {
            return new InsuranceProduct[size];
        }
    };
}
