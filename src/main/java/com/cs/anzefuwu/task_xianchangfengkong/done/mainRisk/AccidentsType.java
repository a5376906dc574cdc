/*
 * Parcelable holder for one accident type linked to a risk: its name, int severity and frequency,
 * a grade string, two lists of nested Conventions entries and one further single entry.
 * writeToParcel and the Parcel constructor must visit the fields in the same order and with the
 * same types, because a Parcel stores values by position and carries no field names. The nested
 * Conventions class follows the same rule for its four fields.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AccidentsType implements Parcelable {
    private long id;
    private long task_id;
    private long risk_id;
    private long accident_type_id;
    private String accident_type_name;
    /**
     * Both lists go through writeTypedList, so a null list is written as a -1 count and comes back
     * from createTypedArrayList as null rather than as an empty list.
     */
    private List<Conventions> conventions;
    private List<Conventions> emergencys;
    /**
     * Flattened with writeParcelable, which stores the class name, so reading it back needs a
     * class loader that can see Conventions; a null entry is read back as null.
     */
    private Conventions convention;

    public int getSeverity() {
        return severity;
    }

    private int severity;

    public int getFrequency() {
        return frequency;
    }

    private int frequency;
    private String grade;

    public long getAccidentTypeId() {
        return accident_type_id;
    }

    public String getAccidentTypeName() {
        return accident_type_name;
    }

    public List<Conventions> getConventions() {
        return conventions;
    }

    public List<Conventions> getEmergencys() {
        return emergencys;
    }

    public String getGrade() {
        return grade;
    }


    private long created_at;
    private long changed_at;
    private long old_id;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire layout: ids, name, timestamps, severity, frequency, both
        // lists, the single entry, then grade. The constructor below reads in exactly this order,
        // so moving or inserting a write without the matching read shifts every later field.
        dest.writeLong(this.id);
        dest.writeLong(this.task_id);
        dest.writeLong(this.risk_id);
        dest.writeLong(this.accident_type_id);
        dest.writeString(this.accident_type_name);
        dest.writeLong(this.created_at);
        dest.writeLong(this.changed_at);
        dest.writeLong(this.old_id);
        dest.writeInt(this.severity);
        dest.writeInt(this.frequency);
        dest.writeTypedList(this.conventions);
        dest.writeTypedList(this.emergencys);
        dest.writeParcelable(this.convention, flags);
        dest.writeString(this.grade);
    }

    public AccidentsType() {
    }

    protected AccidentsType(Parcel in) {
        this.id = in.readLong();
        this.task_id = in.readLong();
        this.risk_id = in.readLong();
        this.accident_type_id = in.readLong();
        this.accident_type_name = in.readString();
        this.created_at = in.readLong();
        this.changed_at = in.readLong();
        this.old_id = in.readLong();
        this.severity = in.readInt();
        this.frequency = in.readInt();
        this.conventions = in.createTypedArrayList(Conventions.CREATOR);
        this.emergencys = in.createTypedArrayList(Conventions.CREATOR);
        // The class loader lets readParcelable resolve the Conventions class name that
        // writeParcelable stored.
        this.convention = in.readParcelable(Conventions.class.getClassLoader());
        this.grade = in.readString();
    }

    public static final Parcelable.Creator<AccidentsType> CREATOR = new AccidentsTypeCreator();

    /**
     * One entry with an id, text, creation time and category; only the text has a getter.
     */
    public static class Conventions implements Parcelable {
        private long id;
        private String content;

        public String getContent() {
            return content;
        }

        private long created_at;
        private String category;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order id, content, created_at, category must match the reads in the Parcel
            // constructor.
            dest.writeLong(this.id);
            dest.writeString(this.content);
            dest.writeLong(this.created_at);
            dest.writeString(this.category);
        }

        public Conventions() {
        }

        protected Conventions(Parcel in) {
            this.id = in.readLong();
            this.content = in.readString();
            this.created_at = in.readLong();
            this.category = in.readString();
        }

        public static final Parcelable.Creator<Conventions> CREATOR = new ConventionsCreator();
    }

}
