/*
 * Carries one risk-survey task record so it can be sent between Android components as a
 * Parcelable. The record covers task, organisation, company, grid, people, type, status, score,
 * timestamps, location, attachments and risk items. Its Parcel constructor and writeToParcel move
 * every field through the parcel in one fixed order, and JgEvaluateCreator calls the constructor
 * to rebuild objects.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;
import com.cs.basemodule.bean.Organ;

import java.util.List;

/**
 * 风险查勘
 */
public class JgEvaluate implements Parcelable {

    /**
     * These are possible values for status; only these three are defined in this class.
     */
    public static final int STATUS_NON = 1;
    public static final int STATUS_COMPLETE = 3; // 已完成
    public static final int STATUS_DELETE = 10; // 已删除

    private long risk_task_id;
    private String task_name;
    private long form_id;
    private long organ_id;
    private String organ_name;

    private long company_id;

    private String company_name;
    private long grid_id;
    private String grid_name;

    private String user_id;
    private String user_name;
    private String create_people;
    private String people_name;

    private long type_id;
    private String type_name;
    private int status;
    /**
     * final_score is a double, so it goes through writeDouble and readDouble rather than the int
     * calls used for status and is_edit.
     */
    private double final_score;

    private long created_at;
    private long changed_at;
    private long update_at;
    private long start_at;
    private long end_at;

    private String color;
    private String attachment_ids;

    private double lng;
    private double lat;
    private String address;
    private String task_context;
    private int is_edit;
    private String assign_user_id;
    private String assign_user_name;
    private String description;
    private  Organ company;

    /**
     * parcelable
     */

    protected JgEvaluate(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them, because a Parcel carries
        // no field names. For example, if form_id were read before task_name, the long would be
        // taken from the string's bytes and every later field would shift.
        risk_task_id = in.readLong();
        task_name = in.readString();
        form_id = in.readLong();
        organ_id = in.readLong();
        organ_name = in.readString();
        company_id = in.readLong();
        company_name = in.readString();
        grid_id = in.readLong();
        grid_name = in.readString();
        user_id = in.readString();
        user_name = in.readString();
        create_people = in.readString();
        people_name = in.readString();
        type_id = in.readLong();
        type_name = in.readString();
        status = in.readInt();
        final_score = in.readDouble();
        created_at = in.readLong();
        changed_at = in.readLong();
        update_at = in.readLong();
        start_at = in.readLong();
        end_at = in.readLong();
        color = in.readString();
        attachment_ids = in.readString();
        lng = in.readDouble();
        lat = in.readDouble();
        address = in.readString();
        task_context = in.readString();
        is_edit = in.readInt();
        assign_user_id = in.readString();
        assign_user_name = in.readString();
        description = in.readString();
        // Organ is read with its own class loader so the nested Parcelable can be resolved; a null
        // written by writeParcelable comes back as null.
        company = in.readParcelable(Organ.class.getClassLoader());
        // Attachments and risk items come back as new ArrayLists built by each element type's
        // CREATOR, matching writeTypedList on the write side.
        attachments = in.createTypedArrayList(Attachment.CREATOR);
        risk_items = in.createTypedArrayList(JgRiskForm.CREATOR);
        safety_phone = in.readString();
        safety_person = in.readString();
        // These three fields are declared after the constructor, but in the parcel they still sit
        // last, after risk_items, on both the read and write sides.
        publish_organ_type = in.readInt();
    }

    public static final Creator<JgEvaluate> CREATOR = new JgEvaluateCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor, so a new field must be
        // added at the same position in both methods.
        dest.writeLong(this.risk_task_id);
        dest.writeString(this.task_name);
        dest.writeLong(this.form_id);
        dest.writeLong(this.organ_id);
        dest.writeString(this.organ_name);
        dest.writeLong(this.company_id);
        dest.writeString(this.company_name);
        dest.writeLong(this.grid_id);
        dest.writeString(this.grid_name);
        dest.writeString(this.user_id);
        dest.writeString(this.user_name);
        dest.writeString(this.create_people);
        dest.writeString(this.people_name);
        dest.writeLong(this.type_id);
        dest.writeString(this.type_name);
        dest.writeInt(this.status);
        dest.writeDouble(this.final_score);
        dest.writeLong(this.created_at);
        dest.writeLong(this.changed_at);
        dest.writeLong(this.update_at);
        dest.writeLong(this.start_at);
        dest.writeLong(this.end_at);
        dest.writeString(this.color);
        dest.writeString(this.attachment_ids);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        dest.writeString(this.address);
        dest.writeString(this.task_context);
        dest.writeInt(this.is_edit);
        dest.writeString(this.assign_user_id);
        dest.writeString(this.assign_user_name);
        dest.writeString(this.description);
        // The flags are passed on so the nested Organ writes itself under the same parcel flags.
        dest.writeParcelable(this.company, flags);
        dest.writeTypedList(this.attachments);
        dest.writeTypedList(this.risk_items);
        dest.writeString(this.safety_phone);
        dest.writeString(this.safety_person);
        dest.writeInt(this.publish_organ_type);
    }

    /**
     * parcelable end
     */


    private List<JgRiskForm> risk_items;
    private List<Attachment> attachments;

    public JgEvaluate() {
    }


    private String safety_phone;

    private String safety_person;

    private int publish_organ_type;

}
