/*
 * Holds one accident type assessed for a risk: its severity, frequency and grade, two lists of
 * measure entries, and one single entry. It is Parcelable so it can travel in Intents or saved
 * state. The nested Conventions type is also Parcelable and is used for the list elements and for
 * the single field. writeToParcel and the Parcel constructor must write and read the fields in the
 * same order and with matching types, because a Parcel carries no field names. The CREATOR fields
 * connect both types to Android's unparceling.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ZfAccidentsType implements Parcelable {

    /**
     * One text entry with an id, content, creation time and category; only the content has a
     * getter.
     */
    public static class Conventions implements Parcelable {

        private long id;

        private String content;

        private long created_at;

        private String category;

        /**
         * No-argument constructor, so an empty instance can be created, for example by a JSON
         * library that fills the fields afterwards.
         */
        public Conventions() {
        }

        public String getContent() {
            return content;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.content);
            dest.writeLong(this.created_at);
            dest.writeString(this.category);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: id, content, creation
         * time, category.
         */
        protected Conventions(Parcel in) {
            this.id = in.readLong();
            this.content = in.readString();
            this.created_at = in.readLong();
            this.category = in.readString();
        }

        /**
         * The outer class uses this with createTypedArrayList and readParcelable to rebuild
         * entries.
         */
        public static final Creator<Conventions> CREATOR = new ConventionsCreator();
    }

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

    private List<Conventions> conventions;

    private List<Conventions> emergencys;

    private Conventions convention;

    private String grade;

    public ZfAccidentsType() {
    }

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


    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // Typed lists are written with a length prefix, and a null list is marked as null.
        // createTypedArrayList reads that back, so a null list stays null after the round trip.
        dest.writeTypedList(this.conventions);
        dest.writeTypedList(this.emergencys);
        // writeParcelable also writes the class name. readParcelable later resolves that name with
        // the Conventions class loader, and a null entry comes back as null.
        dest.writeParcelable(this.convention, flags);
        dest.writeString(this.grade);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel field for field, so any new field must be added to both methods at the
     * same position.
     */
    protected ZfAccidentsType(Parcel in) {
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
        this.convention = in.readParcelable(Conventions.class.getClassLoader());
        this.grade = in.readString();
    }

    /**
     * Android looks up this public static field by name when it unparcels the object.
     */
    public static final Creator<ZfAccidentsType> CREATOR = new AccidentTypeCreator();
}
