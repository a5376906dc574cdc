/*
 * Holds one insurance application with applicant and approver details, timestamps and attachments,
 * and moves it between Android components through a Parcel. The getters and setters assign and
 * return the fields directly, with no checks and no copying. writeToParcel emits the fields in a
 * fixed sequence. The protected Parcel constructor reads them back in that same sequence, and
 * CREATOR calls it when the platform rebuilds an instance.
 */
package com.cs.thirdparty.entity;

import com.cs.message.entity.AttachMent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InsuranceApply implements android.os.Parcelable {
    /**
     * The approval states are 1, 2 and 3. status starts at 0, which matches none of them, and
     * nothing here restricts status to these values.
     */
    public static final int APPROVAL_WAIT = 1;
    public static final int APPROVAL_REJECT = 2;
    public static final int APPROVAL_PASS = 3;


    private long id;
    private long apply_user_id;
    private String apply_user_name;
    private String apply_phone;
    private String apply_remark;
    private long insurance_product_id;
    private long apply_at;
    private int status;
    private long approval_user_id;
    private String approval_user_name;
    private String approval_remark;
    /**
     * Kept beside the attachment list. Nothing in this class keeps the two consistent, so code
     * that changes one must update the other itself.
     */
    private String attachment_ids;
    private long approval_at;
    private long organ_id;
    private String organ_name;
    private long effect_insuce_id;
    private String effect_insuce_name;
    private long effect_grid_id;
    private String effect_grid_name;
    /**
     * Null by default. writeTypedList and createTypedArrayList preserve null, and they preserve an
     * empty list as empty.
     */
    private List<AttachMent> attachment;
    /**
     * Declared after attachment but written to and read from the Parcel before it. The parcel
     * layout follows writeToParcel, not the declaration order.
     */
    private long done_at;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getApply_user_id() {
        return apply_user_id;
    }

    public void setApply_user_id(long apply_user_id) {
        this.apply_user_id = apply_user_id;
    }

    public String getApply_user_name() {
        return apply_user_name;
    }

    public void setApply_user_name(String apply_user_name) {
        this.apply_user_name = apply_user_name;
    }

    public String getApply_phone() {
        return apply_phone;
    }

    public void setApply_phone(String apply_phone) {
        this.apply_phone = apply_phone;
    }

    public String getApply_remark() {
        return apply_remark;
    }

    public void setApply_remark(String apply_remark) {
        this.apply_remark = apply_remark;
    }

    public long getInsurance_product_id() {
        return insurance_product_id;
    }

    public void setInsurance_product_id(long insurance_product_id) {
        this.insurance_product_id = insurance_product_id;
    }

    public long getApply_at() {
        return apply_at;
    }

    public void setApply_at(long apply_at) {
        this.apply_at = apply_at;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getApproval_user_id() {
        return approval_user_id;
    }

    public void setApproval_user_id(long approval_user_id) {
        this.approval_user_id = approval_user_id;
    }

    public String getApproval_user_name() {
        return approval_user_name;
    }

    public void setApproval_user_name(String approval_user_name) {
        this.approval_user_name = approval_user_name;
    }

    public String getApproval_remark() {
        return approval_remark;
    }

    public void setApproval_remark(String approval_remark) {
        this.approval_remark = approval_remark;
    }

    public String getAttachment_ids() {
        return attachment_ids;
    }

    public void setAttachment_ids(String attachment_ids) {
        this.attachment_ids = attachment_ids;
    }

    public long getApproval_at() {
        return approval_at;
    }

    public void setApproval_at(long approval_at) {
        this.approval_at = approval_at;
    }

    public long getOrgan_id() {
        return organ_id;
    }

    public void setOrgan_id(long organ_id) {
        this.organ_id = organ_id;
    }

    public long getEffect_insuce_id() {
        return effect_insuce_id;
    }

    public void setEffect_insuce_id(long effect_insuce_id) {
        this.effect_insuce_id = effect_insuce_id;
    }

    public String getEffect_insuce_name() {
        return effect_insuce_name;
    }

    public void setEffect_insuce_name(String effect_insuce_name) {
        this.effect_insuce_name = effect_insuce_name;
    }

    public long getEffect_grid_id() {
        return effect_grid_id;
    }

    public void setEffect_grid_id(long effect_grid_id) {
        this.effect_grid_id = effect_grid_id;
    }

    public String getEffect_grid_name() {
        return effect_grid_name;
    }

    public void setEffect_grid_name(String effect_grid_name) {
        this.effect_grid_name = effect_grid_name;
    }

    public List<AttachMent> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<AttachMent> attachment) {
        this.attachment = attachment;
    }

    public long getDone_at() {
        return done_at;
    }

    public void setDone_at(long done_at) {
        this.done_at = done_at;
    }

    /**
     * Leaves every reference field null and every number zero. That includes status, which
     * therefore holds none of the APPROVAL_ values until one is set.
     */
    public InsuranceApply() {
    }

    public String getOrgan_name() {
        return organ_name;
    }

    public void setOrgan_name(String organ_name) {
        this.organ_name = organ_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is fixed here. For example, id is read first as a long and apply_user_name
        // third as a string, so inserting a field anywhere except at the same spot in both methods
        // corrupts every value after it.
        dest.writeLong(this.id);
        dest.writeLong(this.apply_user_id);
        dest.writeString(this.apply_user_name);
        dest.writeString(this.apply_phone);
        dest.writeString(this.apply_remark);
        dest.writeLong(this.insurance_product_id);
        dest.writeLong(this.apply_at);
        dest.writeInt(this.status);
        dest.writeLong(this.approval_user_id);
        dest.writeString(this.approval_user_name);
        dest.writeString(this.approval_remark);
        dest.writeString(this.attachment_ids);
        dest.writeLong(this.approval_at);
        dest.writeLong(this.organ_id);
        dest.writeString(this.organ_name);
        dest.writeLong(this.effect_insuce_id);
        dest.writeString(this.effect_insuce_name);
        dest.writeLong(this.effect_grid_id);
        dest.writeString(this.effect_grid_name);
        // done_at is written before the attachment list, so the constructor must read done_at
        // before it rebuilds the list.
        dest.writeLong(this.done_at);
        dest.writeTypedList(this.attachment);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. Each read must use the
     * matching type (readLong for writeLong, readString for writeString) or the remaining reads go
     * wrong.
     */
    protected InsuranceApply(Parcel in) {
        this.id = in.readLong();
        this.apply_user_id = in.readLong();
        this.apply_user_name = in.readString();
        this.apply_phone = in.readString();
        this.apply_remark = in.readString();
        this.insurance_product_id = in.readLong();
        this.apply_at = in.readLong();
        this.status = in.readInt();
        this.approval_user_id = in.readLong();
        this.approval_user_name = in.readString();
        this.approval_remark = in.readString();
        this.attachment_ids = in.readString();
        this.approval_at = in.readLong();
        this.organ_id = in.readLong();
        this.organ_name = in.readString();
        this.effect_insuce_id = in.readLong();
        this.effect_insuce_name = in.readString();
        this.effect_grid_id = in.readLong();
        this.effect_grid_name = in.readString();
        this.done_at = in.readLong();
        // Rebuilds the list through AttachMent.CREATOR. It gives null when a null list was
        // written, and an empty list when the count was zero.
        this.attachment = in.createTypedArrayList(AttachMent.CREATOR);
    }

    /**
     * Android looks up a static field named CREATOR when it recreates a Parcelable, so the field
     * name and its public static final form are required by that contract.
     */
    public static final Creator<InsuranceApply> CREATOR = new Creator<InsuranceApply>() {
        @Override
        public InsuranceApply createFromParcel(Parcel source) {
            return new InsuranceApply(source);
        }

        @Override
        public InsuranceApply[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, ready for the
            // platform to fill.
            return new InsuranceApply[size];
        }
    };
}
