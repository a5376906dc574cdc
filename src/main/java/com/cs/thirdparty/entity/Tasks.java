/*
 * Holds one task record as a mutable bean with a getter and setter per field, and lets Android
 * pass it between components as a Parcelable. writeToParcel flattens every field into a Parcel in
 * one fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two lists must change together. A nested LocalEdit object carries a separately
 * stored remark and is parcelled last as a nested Parcelable.
 */
package com.cs.thirdparty.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Setters write straight through with no checks, so ids, scores, counts and coordinates take
 * whatever value the caller supplies, including negatives or nulls.
 */
public class Tasks implements Parcelable {
    private long task_id;
    private String task_name;
    private String task_context;
    private long company_id;
    private long grid_id;
    private int task_level;
    private long type_id;
    private long form_id;
    private long form_type_id;
    private int status;
    /**
     * created_at, changed_at and end_at are kept as raw long values; nothing in this class
     * converts them or checks their units or order.
     */
    private long created_at;
    private long changed_at;
    private long inspector_id;
    private String user_id;
    private String assign_user_id;
    private long create_people;
    private int task_type;
    /**
     * lng and lat default to 0.0 when never set, so by value alone an unset location looks the
     * same as a real point at 0,0.
     */
    private double lng;
    private double lat;
    private int hidden_danger_total;
    /**
     * remark : 备注
     * form_name: 检查表名称
     * final_score : 最终得分
     * assign_user_name 接手人name
     * count_user 参检人
     * third_party_organ_id 外部单位ID
     * third_party_organ_name 外部单位名称
     */

    private String address;
    private String remark;
    private String reason;
    private String form_name;
    private double final_score;
    private String assign_user_name;
    private String count_user;
    private String publish_organ_type;
    private long third_party_organ_id;
    private String third_party_organ_name;
    private long end_at;
    private String safety_person;
    private String safety_phone;
    /**
     * Parcelled as the last string, just before localEdit; adding a field after it means adding
     * the write and read at matching positions.
     */
    private String inspectorName;

    public String getInspectorName() {
        return inspectorName;
    }

    public void setInspectorName(String inspectorName) {
        this.inspectorName = inspectorName;
    }

    public String getForm_name() {
        return form_name;
    }

    public void setForm_name(String form_name) {
        this.form_name = form_name;
    }

    /**
     * Named values a caller can compare with getStatus(); this class never checks status against
     * them, so setStatus accepts any int.
     */
    public static final int STATUS_NON = 1;
    public static final int STATUS_FINISH = 3;
    public static final int STATUS_RECTIFY = 4;

    public int getHidden_danger_total() {
        return hidden_danger_total;
    }

    public void setHidden_danger_total(int hidden_danger_total) {
        this.hidden_danger_total = hidden_danger_total;
    }

    public double getFinal_score() {
        return final_score;
    }

    public void setFinal_score(double final_score) {
        this.final_score = final_score;
    }

    /**
     * Leaves every field at its Java default (0, 0.0 or null), except localEdit, which its
     * initializer sets to a fresh empty LocalEdit.
     */
    public Tasks() {
    }

    /**
     * Parcel stores values by position with no names, so each read here must match the type and
     * slot of the same field's write in writeToParcel. If, say, status were read with readLong
     * while written with writeInt, every later value would be read from the wrong offset.
     */
    protected Tasks(Parcel in) {
        task_id = in.readLong();
        task_name = in.readString();
        task_context = in.readString();
        company_id = in.readLong();
        grid_id = in.readLong();
        task_level = in.readInt();
        type_id = in.readLong();
        form_id = in.readLong();
        form_type_id = in.readLong();
        status = in.readInt();
        created_at = in.readLong();
        changed_at = in.readLong();
        inspector_id = in.readLong();
        user_id = in.readString();
        assign_user_id = in.readString();
        create_people = in.readLong();
        task_type = in.readInt();
        lng = in.readDouble();
        lat = in.readDouble();
        hidden_danger_total = in.readInt();
        address = in.readString();
        remark = in.readString();
        reason = in.readString();
        form_name = in.readString();
        final_score = in.readDouble();
        assign_user_name = in.readString();
        count_user = in.readString();
        publish_organ_type = in.readString();
        third_party_organ_id = in.readLong();
        third_party_organ_name = in.readString();
        end_at = in.readLong();
        safety_person = in.readString();
        safety_phone = in.readString();
        inspectorName = in.readString();
        // The localEdit initializer has already run before this body, and this read replaces it;
        // if null was written, localEdit becomes null here even though the no-arg constructor
        // gives a non-null one. The class loader lets the nested LocalEdit type be found while
        // unparcelling.
        localEdit = in.readParcelable(LocalEdit.class.getClassLoader());
    }

    public long getTask_id() {
        return task_id;
    }

    public LocalEdit getLocalEdit() {
        return localEdit;
    }

    /**
     * Accepts null; writeToParcel then writes a null marker, and the reading side gets null back
     * instead of an empty LocalEdit.
     */
    public void setLocalEdit(LocalEdit localEdit) {
        this.localEdit = localEdit;
    }

    /**
     * Declared below the accessors, yet Java still runs this initializer before any constructor
     * body, so both constructors start with a non-null LocalEdit.
     */
    private LocalEdit localEdit = new LocalEdit();


    public void setTask_id(long task_id) {
        this.task_id = task_id;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_context() {
        return task_context;
    }

    public void setTask_context(String task_context) {
        this.task_context = task_context;
    }

    public long getCompany_id() {
        return company_id;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }

    public long getGrid_id() {
        return grid_id;
    }

    public void setGrid_id(long grid_id) {
        this.grid_id = grid_id;
    }

    public int getTask_level() {
        return task_level;
    }

    public void setTask_level(int task_level) {
        this.task_level = task_level;
    }

    public long getType_id() {
        return type_id;
    }

    public void setType_id(long type_id) {
        this.type_id = type_id;
    }

    public long getForm_id() {
        return form_id;
    }

    public void setForm_id(long form_id) {
        this.form_id = form_id;
    }

    public long getForm_type_id() {
        return form_type_id;
    }

    public void setForm_type_id(long form_type_id) {
        this.form_type_id = form_type_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public long getInspector_id() {
        return inspector_id;
    }

    public void setInspector_id(long inspector_id) {
        this.inspector_id = inspector_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAssign_user_id() {
        return assign_user_id;
    }

    public void setAssign_user_id(String assign_user_id) {
        this.assign_user_id = assign_user_id;
    }

    public long getCreate_people() {
        return create_people;
    }

    public void setCreate_people(long create_people) {
        this.create_people = create_people;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAssign_user_name() {
        return assign_user_name;
    }

    public void setAssign_user_name(String assign_user_name) {
        this.assign_user_name = assign_user_name;
    }

    public String getCount_user() {
        return count_user;
    }

    public void setCount_user(String count_user) {
        this.count_user = count_user;
    }

    public String getPublish_organ_type() {
        return publish_organ_type;
    }

    public void setPublish_organ_type(String publish_organ_type) {
        this.publish_organ_type = publish_organ_type;
    }

    public long getThird_party_organ_id() {
        return third_party_organ_id;
    }

    public void setThird_party_organ_id(long third_party_organ_id) {
        this.third_party_organ_id = third_party_organ_id;
    }

    public Object getThird_party_organ_name() {
        return third_party_organ_name;
    }

    public void setThird_party_organ_name(String third_party_organ_name) {
        this.third_party_organ_name = third_party_organ_name;
    }

    public long getEnd_at() {
        return end_at;
    }

    public void setEnd_at(long end_at) {
        this.end_at = end_at;
    }

    public String getSafety_person() {
        return safety_person;
    }

    public void setSafety_person(String safety_person) {
        this.safety_person = safety_person;
    }

    public String getSafety_phone() {
        return safety_phone;
    }

    public void setSafety_phone(String safety_phone) {
        this.safety_phone = safety_phone;
    }

    /**
     * Returning 0 signals that no file descriptors are among the parcelled values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order defines the layout the Parcel constructor depends on: 34 primitive and string
     * values, then localEdit. A field added to the class is not carried across a parcel until it
     * is both written here and read there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(task_id);
        dest.writeString(task_name);
        dest.writeString(task_context);
        dest.writeLong(company_id);
        dest.writeLong(grid_id);
        dest.writeInt(task_level);
        dest.writeLong(type_id);
        dest.writeLong(form_id);
        dest.writeLong(form_type_id);
        dest.writeInt(status);
        dest.writeLong(created_at);
        dest.writeLong(changed_at);
        dest.writeLong(inspector_id);
        dest.writeString(user_id);
        dest.writeString(assign_user_id);
        dest.writeLong(create_people);
        dest.writeInt(task_type);
        dest.writeDouble(lng);
        dest.writeDouble(lat);
        dest.writeInt(hidden_danger_total);
        dest.writeString(address);
        dest.writeString(remark);
        dest.writeString(reason);
        dest.writeString(form_name);
        dest.writeDouble(final_score);
        dest.writeString(assign_user_name);
        dest.writeString(count_user);
        dest.writeString(publish_organ_type);
        dest.writeLong(third_party_organ_id);
        dest.writeString(third_party_organ_name);
        dest.writeLong(end_at);
        dest.writeString(safety_person);
        dest.writeString(safety_phone);
        dest.writeString(inspectorName);
        // Passing flags on lets the nested LocalEdit write under the same context as its parent.
        dest.writeParcelable(localEdit, flags);
    }

    /**
     * Stores a remark apart from the task's own remark field; the two are set, read and parcelled
     * independently. Being static, it can be created and unparcelled without an outer Tasks
     * instance.
     */
    public static class LocalEdit implements Parcelable {

        /**
         * Package-private, so code in this package can read or assign it directly as well as
         * through the accessors.
         */
        String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The only value written; the Parcel constructor reads back exactly this one string,
            // so any new field needs a matching write and read.
            dest.writeString(this.remark);
        }

        public LocalEdit() {
        }

        protected LocalEdit(Parcel in) {
            this.remark = in.readString();
        }

        /**
         * Android finds this static CREATOR when Tasks calls readParcelable, and uses it to
         * rebuild the nested object.
         */
        public static final Parcelable.Creator<LocalEdit> CREATOR = new Parcelable.Creator<LocalEdit>() {
            @Override
            public LocalEdit createFromParcel(Parcel source) {
                return new LocalEdit(source);
            }

            @Override
            public LocalEdit[] newArray(int size) {
                return new LocalEdit[size];
            }
        };
    }

    /**
     * Android looks up this field to unparcel Tasks, for example from an Intent extra or saved
     * state; createFromParcel delegates to the protected Parcel constructor, and newArray only
     * allocates an array of nulls for the framework to fill.
     */
    public static final Creator<Tasks> CREATOR = new Creator<Tasks>() {
        @Override
        public Tasks createFromParcel(Parcel in) {
            return new Tasks(in);
        }

        @Override
        public Tasks[] newArray(int size) {
            return new Tasks[size];
        }
    };
}
