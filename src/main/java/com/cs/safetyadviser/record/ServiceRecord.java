/*
 * Parcelable model of one service consultation record. It holds the company, consult type, time,
 * contact person with phone and position, way, content and feedback, plus owner, state and tag.
 * Screens read it through the getters. writeToParcel writes it, and CREATOR rebuilds it with the
 * protected Parcel constructor.
 */
package com.cs.safetyadviser.record;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceRecord implements Parcelable{
    /**
     * Static factory the framework looks up; it delegates to the protected Parcel constructor.
     */
    public static final Creator<ServiceRecord> CREATOR = new ServiceRecordCreator();

    private long id;
    /**
     * user_id, user_name, consult_way, created_at, talk_time, center_id and state have no getters
     * here. They are still parcelled, so a round trip keeps them.
     */
    private long user_id;
    private String user_name;
    private long company_id;
    private String company_name;
    private int consult_type;
    private String consult_type_name;
    private long consult_at;
    private String consult_user_phone;
    private int consult_user_position;
    private String consult_user_position_name;
    private int consult_way;
    private String consult_way_name;
    private String consult_user_name;
    private String consult_content;
    private String feedback_content;
    private long created_at;
    private String talk_time;
    private long center_id;
    private int state;
    private String service_tag;

    public ServiceRecord(){}

    public long getCompanyId() {
        return company_id;
    }

    public String getCompanyName() {
        return company_name;
    }

    public long getConsultAt() {
        return consult_at;
    }

    public String getConsultContent() {
        return consult_content;
    }

    public int getConsultType() {
        return consult_type;
    }

    public String getConsultTypeName() {
        return consult_type_name;
    }

    public String getConsultUserName() {
        return consult_user_name;
    }

    public String getConsultUserPhone() {
        return consult_user_phone;
    }

    public int getConsultUserPosition() {
        return consult_user_position;
    }

    public String getConsultUserPositionName() {
        return consult_user_position_name;
    }

    public String getConsultWayName() {
        return consult_way_name;
    }

    public String getFeedbackContent() {
        return feedback_content;
    }

    public long getId() {
        return id;
    }

    public String getServiceTag() {
        return service_tag;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Field order and types here define the parcel layout, and the Parcel constructor reads them
     * back in the same order. Both must change together, or every later field is read from the
     * wrong position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.user_id);
        dest.writeString(this.user_name);
        dest.writeLong(this.company_id);
        dest.writeString(this.company_name);
        dest.writeInt(this.consult_type);
        dest.writeString(this.consult_type_name);
        dest.writeLong(this.consult_at);
        dest.writeString(this.consult_user_phone);
        dest.writeInt(this.consult_user_position);
        dest.writeString(this.consult_user_position_name);
        dest.writeInt(this.consult_way);
        dest.writeString(this.consult_way_name);
        dest.writeString(this.consult_user_name);
        dest.writeString(this.consult_content);
        dest.writeString(this.feedback_content);
        dest.writeLong(this.created_at);
        dest.writeString(this.talk_time);
        dest.writeLong(this.center_id);
        dest.writeInt(this.state);
        dest.writeString(this.service_tag);
    }

    /**
     * Mirrors writeToParcel one to one: longs with readLong, ints with readInt and strings with
     * readString. A null string written there reads back as null.
     */
    protected ServiceRecord(Parcel in) {
        this.id = in.readLong();
        this.user_id = in.readLong();
        this.user_name = in.readString();
        this.company_id = in.readLong();
        this.company_name = in.readString();
        this.consult_type = in.readInt();
        this.consult_type_name = in.readString();
        this.consult_at = in.readLong();
        this.consult_user_phone = in.readString();
        this.consult_user_position = in.readInt();
        this.consult_user_position_name = in.readString();
        this.consult_way = in.readInt();
        this.consult_way_name = in.readString();
        this.consult_user_name = in.readString();
        this.consult_content = in.readString();
        this.feedback_content = in.readString();
        this.created_at = in.readLong();
        this.talk_time = in.readString();
        this.center_id = in.readLong();
        this.state = in.readInt();
        this.service_tag = in.readString();
    }


}
