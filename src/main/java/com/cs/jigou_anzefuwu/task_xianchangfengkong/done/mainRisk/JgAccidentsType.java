/*
 * Holds one accident type attached to a risk, with its severity, frequency, grade and two lists of
 * Conventions entries, and moves it between Android components as a Parcel. writeToParcel and the
 * Parcel constructor walk the fields in one fixed order. The nested Conventions type is written
 * and read through its own CREATOR, both inside the two lists and for the single convention field.
 * Getters expose only the values the screens read; the other fields travel through the Parcel
 * unchanged.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class JgAccidentsType implements Parcelable {
    private long id;
    private long task_id;
    private long risk_id;
    private long accident_type_id;
    private String accident_type_name;
    private long created_at;
    private long changed_at;
    private long old_id;
    private int severity;
    private int frequency;
    /**
     * Both lists and the single convention share the Conventions type. A null list is written by
     * writeTypedList as a marker, and createTypedArrayList turns it back into null, not into an
     * empty list.
     */
    private List<Conventions> conventions;
    private List<Conventions> emergencys;
    private Conventions convention;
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

    public int getFrequency() {
        return frequency;
    }

    public String getGrade() {
        return grade;
    }

    public int getSeverity() {
        return severity;
    }

    public JgAccidentsType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order and these types must match the Parcel constructor field for field. Swapping
        // two writes, or writing an int where a long is read, shifts every later read and corrupts
        // the rebuilt object.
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

    protected JgAccidentsType(Parcel in) {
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
        // readParcelable needs a class loader that can find Conventions. A null convention written
        // above comes back as null here.
        this.convention = in.readParcelable(Conventions.class.getClassLoader());
        this.grade = in.readString();
    }

    /**
     * The framework finds this public static field by the name CREATOR when it rebuilds instances
     * from a Parcel.
     */
    public static final Creator<JgAccidentsType> CREATOR = new JgAccidentsTypeCreator();

    public static class Conventions implements Parcelable{
        private long id;
        private String content;
        private long created_at;
        private String category;

        public String getContent() {
            return content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same rule as the outer class: four fields in this order, read back in the same order
            // by the Conventions(Parcel) constructor.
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

        public static final Creator<Conventions> CREATOR = new ConventionsCreator();
    }
}
