/*
 * Parcelable record for one row of the company risk list. It holds the name and content, accident
 * type, severity and frequency as strings, the company, user, organisation, type and grid ids with
 * their names, the discovered address and an Attachment list. writeToParcel and the Parcel
 * constructor walk the same 23 fields in the same order, since a Parcel stores values by position.
 * getId supplies the id that the list screen passes on to the details screen.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;

import java.util.List;

public class CompanyMianRisk implements Parcelable {
    private long id;
    private long task_id;
    private String risk_name;
    private String risk_content;
    /**
     * Kept as one string and parcelled on its own, separately from the attachment list below.
     */
    private String attachment_ids;
    private String accident_type_id;
    private String accident_type_name;
    /**
     * Severity and frequency are strings here, unlike the int fields of AccidentsType, so they
     * travel through writeString and readString.
     */
    private String severity;
    private String frequency;
    private long created_at;
    private long changed_at;
    private long company_id;
    private String company_name;
    private long user_id;
    private String user_name;
    private long organ_id;
    private String organ_name;
    private long type_id;

    public List<Attachment> getAttachment() {
        return attachment;
    }

    private String type_name;
    private long grid_id;
    private String grid_name;

    public String getDiscoveredAddress() {
        // A null address becomes an empty string so views can show it without a null check.
        return discovered_address==null?"":discovered_address;
    }

    private String discovered_address;
    private List<Attachment> attachment;

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }


    public String getRiskContent() {
        return risk_content;
    }


    public String getRiskName() {
        return risk_name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the Parcel layout, and the constructor reads the same sequence, so a
        // field added here needs a read at the same position there.
        dest.writeLong(this.id);
        dest.writeLong(this.task_id);
        dest.writeString(this.risk_name);
        dest.writeString(this.risk_content);
        dest.writeString(this.attachment_ids);
        dest.writeString(this.accident_type_id);
        dest.writeString(this.accident_type_name);
        dest.writeString(this.severity);
        dest.writeString(this.frequency);
        dest.writeLong(this.created_at);
        dest.writeLong(this.changed_at);
        dest.writeLong(this.company_id);
        dest.writeString(this.company_name);
        dest.writeLong(this.user_id);
        dest.writeString(this.user_name);
        dest.writeLong(this.organ_id);
        dest.writeString(this.organ_name);
        dest.writeLong(this.type_id);
        dest.writeString(this.type_name);
        dest.writeLong(this.grid_id);
        dest.writeString(this.grid_name);
        dest.writeString(this.discovered_address);
        // A null attachment list is written as a -1 count and restored as null by
        // createTypedArrayList.
        dest.writeTypedList(this.attachment);
    }

    public CompanyMianRisk() {
    }

    protected CompanyMianRisk(Parcel in) {
        this.id = in.readLong();
        this.task_id = in.readLong();
        this.risk_name = in.readString();
        this.risk_content = in.readString();
        this.attachment_ids = in.readString();
        this.accident_type_id = in.readString();
        this.accident_type_name = in.readString();
        this.severity = in.readString();
        this.frequency = in.readString();
        this.created_at = in.readLong();
        this.changed_at = in.readLong();
        this.company_id = in.readLong();
        this.company_name = in.readString();
        this.user_id = in.readLong();
        this.user_name = in.readString();
        this.organ_id = in.readLong();
        this.organ_name = in.readString();
        this.type_id = in.readLong();
        this.type_name = in.readString();
        this.grid_id = in.readLong();
        this.grid_name = in.readString();
        this.discovered_address = in.readString();
        this.attachment = in.createTypedArrayList(Attachment.CREATOR);
    }

    public static final Parcelable.Creator<CompanyMianRisk> CREATOR = new CompanyMianRiskCreator();
}
