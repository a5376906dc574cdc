/*
 * Holds one evaluation task record as a mutable bean and lets Android pass it between components
 * by flattening it into a Parcel. The getters and setters read and assign the fields directly,
 * with no checks and no copying, so the lists and the nested Organ are shared by reference with
 * callers. writeToParcel and the protected Parcel constructor work as a pair: the constructor must
 * read back exactly the sequence of typed values the writer emits. CREATOR is how the platform
 * reaches that constructor. A field added to the class must go into both methods at the same
 * position, or every later field is read from the wrong bytes.
 */
package com.cs.thirdparty.entity;

import com.cs.message.entity.AttachMent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Evaluate implements android.os.Parcelable {
    private String task_name;
    private String create_people;
    private String people_name;
    private String type_name;
    /**
     * Kept as one string beside the attachments list. Nothing in this class keeps the two in step,
     * so a caller that changes one must update the other itself.
     */
    private String attachment_ids;
    private long risk_task_id;
    private long form_id;
    private long organ_id;
    private String organ_name;
    private long company_id;
    private String company_name;
    private long grid_id;
    private String grid_name;
    private String user_id;
    private String user_name;
    private long type_id;
    /**
     * Plain int with no range check. The STATUS_ constants further down define 1, 3 and 10, but
     * any int set here is stored and parceled unchanged, including the default 0.
     */
    private int status;
    private double final_score;
    private long created_at;
    private long changed_at;
    private long update_at;
    private long start_at;
    private long end_at;
    private String color;
    /**
     * Stored and parceled as raw doubles with no range check. A default-constructed instance holds
     * 0.0 for both lng and lat, and this class cannot tell that apart from a real zero coordinate.
     */
    private double lng;
    private double lat;
    private String address;
    ///任务内容
    private String task_context;
    ///是否可以编辑
    private int is_edit;
    private String assign_user_id;
    private String assign_user_name;
    private String description;
    /**
     * Parceled with writeParcelable, which also records the concrete class name. The reader can
     * then find that class's CREATOR through the Organ class loader.
     */
    private Organ company;
    /**
     * May be null. writeTypedList marks a null list with a length of -1, and createTypedArrayList
     * then returns null, so null survives the round trip instead of becoming an empty list.
     */
    private List<AttachMent> attachments;
    private List<RiskForm> risk_items;
    private String safety_phone;
    private String safety_person;

    public String getSafety_person() {
        return safety_person;
    }

    public void setSafety_person(String safety_person) {
        this.safety_person = safety_person;
    }

    /**
     * Declared among the accessors rather than with the other fields, but still parceled, as the
     * last int written and read.
     */
    private int publish_organ_type;

    public int getPublish_organ_type() {
        return publish_organ_type;
    }

    public void setPublish_organ_type(int publish_organ_type) {
        this.publish_organ_type = publish_organ_type;
    }

    public String getSafety_phone() {
        return safety_phone;
    }

    public void setSafety_phone(String safety_phone) {
        this.safety_phone = safety_phone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAssign_user_id() {
        return assign_user_id;
    }

    public void setAssign_user_id(String assign_user_id) {
        this.assign_user_id = assign_user_id;
    }

    public String getAssign_user_name() {
        return assign_user_name;
    }

    public void setAssign_user_name(String assign_user_name) {
        this.assign_user_name = assign_user_name;
    }

    public Organ getCompany() {
        return company;
    }

    public void setCompany(Organ company) {
        this.company = company;
    }

    public List<AttachMent> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachMent> attachments) {
        this.attachments = attachments;
    }

    public List<RiskForm> getRisk_items() {
        return risk_items;
    }

    public void setRisk_items(List<RiskForm> risk_items) {
        this.risk_items = risk_items;
    }

    public long getStart_at() {
        return start_at;
    }

    public void setStart_at(long start_at) {
        this.start_at = start_at;
    }

    public long getEnd_at() {
        return end_at;
    }

    public void setEnd_at(long end_at) {
        this.end_at = end_at;
    }

    public long getRisk_task_id() {
        return risk_task_id;
    }

    public void setRisk_task_id(long risk_task_id) {
        this.risk_task_id = risk_task_id;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public long getForm_id() {
        return form_id;
    }

    public void setForm_id(long form_id) {
        this.form_id = form_id;
    }

    public long getOrgan_id() {
        return organ_id;
    }

    public void setOrgan_id(long organ_id) {
        this.organ_id = organ_id;
    }

    public String getOrgan_name() {
        return organ_name;
    }

    public void setOrgan_name(String organ_name) {
        this.organ_name = organ_name;
    }

    public long getCompany_id() {
        return company_id;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public long getGrid_id() {
        return grid_id;
    }

    public void setGrid_id(long grid_id) {
        this.grid_id = grid_id;
    }

    public String getGrid_name() {
        return grid_name;
    }

    public void setGrid_name(String grid_name) {
        this.grid_name = grid_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCreate_people() {
        return create_people;
    }

    public void setCreate_people(String create_people) {
        this.create_people = create_people;
    }

    public String getPeople_name() {
        return people_name;
    }

    public void setPeople_name(String people_name) {
        this.people_name = people_name;
    }

    public long getType_id() {
        return type_id;
    }

    public void setType_id(long type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getFinal_score() {
        return final_score;
    }

    public void setFinal_score(double final_score) {
        this.final_score = final_score;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getChanged_at() {
        return changed_at;
    }

    public void setChanged_at(long changed_at) {
        this.changed_at = changed_at;
    }

    public long getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(long update_at) {
        this.update_at = update_at;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getAttachment_ids() {
        return attachment_ids;
    }

    public void setAttachment_ids(String attachment_ids) {
        this.attachment_ids = attachment_ids;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTask_context() {
        return task_context;
    }

    public void setTask_context(String task_context) {
        this.task_context = task_context;
    }

    public int getIs_edit() {
        return is_edit;
    }

    public void setIs_edit(int is_edit) {
        this.is_edit = is_edit;
    }

    /**
     * 未巡检
     */
    public static final int STATUS_NON = 1;
    /**
     * 完成
     */
    public static final int STATUS_COMPLETE = 3;
    /**
     * 删除
     */
    public static final int STATUS_DELETE = 10;

    /**
     * Leaves every reference field null and every number zero. Values are filled in afterwards
     * through the setters.
     */
    public Evaluate() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so the Parcel needs no special
        // handling for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here, not the order of the field declarations, defines the parcel
        // layout. For example, risk_task_id goes first even though task_name is declared earlier,
        // and the constructor below reads it first too.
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
        // Passes the caller's flags on, so the nested Organ is written under the same write flags
        // as this object.
        dest.writeParcelable(this.company, flags);
        // Typed lists write a count followed by each element's own writeToParcel, without class
        // names. The reader must therefore supply the element CREATOR, as the constructor does
        // with AttachMent.CREATOR and RiskForm.CREATOR.
        dest.writeTypedList(this.attachments);
        dest.writeTypedList(this.risk_items);
        dest.writeString(this.safety_phone);
        dest.writeString(this.safety_person);
        dest.writeInt(this.publish_organ_type);
    }

    /**
     * Rebuilds an instance by reading the values in the same sequence writeToParcel wrote them:
     * longs with readLong, strings with readString, and so on. A mismatch in type or position
     * shifts every later read.
     */
    protected Evaluate(Parcel in) {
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
        // readParcelable needs a class loader to resolve the class name written by
        // writeParcelable. The Organ loader is used here, and a null written value comes back as
        // null.
        this.company = in.readParcelable(Organ.class.getClassLoader());
        this.attachments = in.createTypedArrayList(AttachMent.CREATOR);
        this.risk_items = in.createTypedArrayList(RiskForm.CREATOR);
        this.safety_phone = in.readString();
        this.safety_person = in.readString();
        this.publish_organ_type = in.readInt();
    }

    /**
     * Android looks up a static field named CREATOR when it recreates a Parcelable, so the field
     * name and its public static final form are required by that contract.
     */
    public static final Creator<Evaluate> CREATOR = new Creator<Evaluate>() {
        @Override
        public Evaluate createFromParcel(Parcel source) {
            return new Evaluate(source);
        }

        @Override
        public Evaluate[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. The platform fills
            // the slots when it reads arrays of this type.
            return new Evaluate[size];
        }
    };
}
