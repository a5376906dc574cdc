/*
 * Carries one evaluation task record across Android Parcel boundaries, together with its company,
 * attachments and groups of risk items. writeToParcel and the Parcel constructor walk the same
 * fields in the same order. EvaluateCreator, exposed as CREATOR, calls that constructor when the
 * system unmarshals an instance. Nested values travel through their own Parcelable code: Organ
 * through its class loader, and Attachment and ZfRiskForm through their CREATORs.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType;

import android.os.Parcel;
import android.os.Parcelable;

import com.cs.basemodule.bean.Attachment;
import com.cs.basemodule.bean.Organ;

import java.util.List;

public class ZfEvaluate implements Parcelable {
    /**
     * Named codes for status; writeToParcel writes whatever value status holds, without checking
     * it against these.
     */
    public static final int STATUS_DELETE = 10;
    public static final int STATUS_COMPLETE = 3;
    public static final int STATUS_NON = 1;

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
    private double final_score;
    private long created_at;
    private long changed_at;
    private long update_at;
    private long start_at;
    private long end_at;
    private String color;
    private String attachment_ids;
    /**
     * Both doubles are written lng first and then lat, and they are read back in that same order.
     */
    private double lng, lat;
    private String address;
    private String task_context;
    private int is_edit;
    private String assign_user_id;
    private String assign_user_name;
    private String description;
    private Organ company;
    private List<Attachment> attachments;
    private List<ZfRiskForm> risk_items;
    private String safety_phone;
    private String safety_person;
    private int publish_organ_type;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel data carries no field names. Each write here must therefore line up one to one with a
     * read of the same type at the same position in the Parcel constructor. Adding, removing or
     * reordering a field on only one side shifts every later value and corrupts the rest of the
     * object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // writeParcelable stores the class name before the fields, so a null company comes back as
        // null. For the same reason, readParcelable needs Organ's class loader to find the class.
        dest.writeParcelable(this.company, flags);
        // writeTypedList writes a length of -1 for a null list, and createTypedArrayList turns
        // that back into null rather than an empty list.
        dest.writeTypedList(this.attachments);
        dest.writeTypedList(this.risk_items);
        dest.writeString(this.safety_phone);
        dest.writeString(this.safety_person);
        dest.writeInt(this.publish_organ_type);
    }

    /**
     * Leaves every field at its Java default of zero, 0.0 or null.
     */
    public ZfEvaluate() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. The constructor is
     * protected, so code outside the package reaches it through CREATOR.
     */
    protected ZfEvaluate(Parcel in) {
        this.risk_task_id = in.readLong();
        this.task_name = in.readString();
        this.form_id = in.readLong();
        this.organ_id = in.readLong();
        this.organ_name = in.readString();
        this.company_id = in.readLong();
        this.company_name = in.readString();
        this.grid_id = in.readLong();
        this.grid_name = in.readString();
        this.user_id = in.readString();
        this.user_name = in.readString();
        this.create_people = in.readString();
        this.people_name = in.readString();
        this.type_id = in.readLong();
        this.type_name = in.readString();
        this.status = in.readInt();
        this.final_score = in.readDouble();
        this.created_at = in.readLong();
        this.changed_at = in.readLong();
        this.update_at = in.readLong();
        this.start_at = in.readLong();
        this.end_at = in.readLong();
        this.color = in.readString();
        this.attachment_ids = in.readString();
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        this.address = in.readString();
        this.task_context = in.readString();
        this.is_edit = in.readInt();
        this.assign_user_id = in.readString();
        this.assign_user_name = in.readString();
        this.description = in.readString();
        this.company = in.readParcelable(Organ.class.getClassLoader());
        this.attachments = in.createTypedArrayList(Attachment.CREATOR);
        this.risk_items = in.createTypedArrayList(ZfRiskForm.CREATOR);
        this.safety_phone = in.readString();
        this.safety_person = in.readString();
        this.publish_organ_type = in.readInt();
    }

    /**
     * The Parcelable contract requires this exact field name; the system looks it up when reading
     * a ZfEvaluate from a Parcel.
     */
    public static final Parcelable.Creator<ZfEvaluate> CREATOR = new EvaluateCreator();
}
