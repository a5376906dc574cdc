/*
 * Parcelable model of one hazardous chemical record. Its field names match the form tags and
 * request keys used by the edit screen, such as working_procedure and storage_method. Only the id,
 * name and risk category have getters; all other fields travel only through the parcel.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 危险化学品
 */
public class Dangerous implements Parcelable {
    private int id;

    private long task_id;
    private int type;
    private String name;
    private String risk_category;
    private String risk_gas;
    private String annual_usage;
    private String maximum_inventory;
    private String physical_inventory;
    private String temporary_storage_location;
    private long changed_at;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRiskCategory() {
        return risk_category;
    }

    private String packing_category;
    private String storage_method;
    private String working_procedure;
    private String emergency_measure;
    private String countermeasures_ids;
    private String countermeasures;
    private String storage_location;
    private long created_at;

    private String remarks;

    public Dangerous() {
    }

    /**
     * Write order is id, task_id, type, name, risk_category, risk_gas, packing_category, and so
     * on, which differs from the declaration order. The constructor below must read the fields in
     * exactly this order; a field added to only one side shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeLong(this.task_id);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.risk_category);
        dest.writeString(this.risk_gas);
        dest.writeString(this.packing_category);
        dest.writeString(this.annual_usage);
        dest.writeString(this.maximum_inventory);
        dest.writeString(this.physical_inventory);
        dest.writeString(this.storage_method);
        dest.writeString(this.working_procedure);
        dest.writeString(this.emergency_measure);
        dest.writeString(this.countermeasures_ids);
        dest.writeString(this.countermeasures);
        dest.writeString(this.storage_location);
        dest.writeString(this.temporary_storage_location);
        dest.writeString(this.remarks);
        dest.writeLong(this.created_at);
        dest.writeLong(this.changed_at);
    }

    /**
     * Reads fields in the same order writeToParcel writes them, so the three longs and two ints
     * land in the right fields.
     */
    protected Dangerous(Parcel in) {
        this.id = in.readInt();
        this.task_id = in.readLong();
        this.type = in.readInt();
        this.name = in.readString();
        this.risk_category = in.readString();
        this.risk_gas = in.readString();
        this.packing_category = in.readString();
        this.annual_usage = in.readString();
        this.maximum_inventory = in.readString();
        this.physical_inventory = in.readString();
        this.storage_method = in.readString();
        this.working_procedure = in.readString();
        this.emergency_measure = in.readString();
        this.countermeasures_ids = in.readString();
        this.countermeasures = in.readString();
        this.storage_location = in.readString();
        this.temporary_storage_location = in.readString();
        this.remarks = in.readString();
        this.created_at = in.readLong();
        this.changed_at = in.readLong();
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name when it rebuilds a Dangerous from a
     * Parcel.
     */
    public static final Parcelable.Creator<Dangerous> CREATOR = new DangerousCreator();
}
