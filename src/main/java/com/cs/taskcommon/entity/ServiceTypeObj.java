/*
 * Describes a service type: names, type and classification codes, isDefault and isSpecial held as
 * ints, a status, range, process model, ids and a creation time. The object passes through an
 * Android Parcel. The static getModel helper reads the process model from a task's attached
 * service type and gives null when either is missing. The Parcel methods write and read twelve
 * fields in one shared order.
 */
package com.cs.taskcommon.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceTypeObj implements Parcelable {
    private String serviceName;
    private String serviceType;
    private int isDefault;
    private int isSpecial;
    private long createdDate;
    private int status;
    private String serviceRange;
    private String processModel;
    private long id;
    private String serviceClassifyName;
    private String serviceClassifyType;
    private long serviceClassifyID;

    public ServiceTypeObj() {
    }

    /**
     * Requires a non-null task, since it calls getService_type_obj on it at once. Returns null
     * when the task has no service type or the type's process model is null; otherwise returns the
     * model string as stored.
     */
    public static final String getModel(Tasks tasks) {
        ServiceTypeObj serviceType = tasks.getService_type_obj();
        if (serviceType == null || serviceType.getProcessModel() == null) {
            return null;
        }
        return serviceType.getProcessModel();
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * isDefault and isSpecial are plain ints; this class puts no range on them, and a
     * default-constructed object holds 0 for both.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getServiceRange() {
        return serviceRange;
    }

    public void setServiceRange(String serviceRange) {
        this.serviceRange = serviceRange;
    }

    public String getProcessModel() {
        return processModel;
    }

    public void setProcessModel(String processModel) {
        this.processModel = processModel;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getServiceClassifyName() {
        return serviceClassifyName;
    }

    public void setServiceClassifyName(String serviceClassifyName) {
        this.serviceClassifyName = serviceClassifyName;
    }

    public String getServiceClassifyType() {
        return serviceClassifyType;
    }

    public void setServiceClassifyType(String serviceClassifyType) {
        this.serviceClassifyType = serviceClassifyType;
    }

    public long getServiceClassifyID() {
        return serviceClassifyID;
    }

    public void setServiceClassifyID(long serviceClassifyID) {
        this.serviceClassifyID = serviceClassifyID;
    }

    /**
     * Order: two strings, two ints, a long, an int, two strings, a long, two strings, a long; the
     * Parcel constructor reads the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceName);
        dest.writeString(serviceType);
        dest.writeInt(isDefault);
        dest.writeInt(isSpecial);
        dest.writeLong(createdDate);
        dest.writeInt(status);
        dest.writeString(serviceRange);
        dest.writeString(processModel);
        dest.writeLong(id);
        dest.writeString(serviceClassifyName);
        dest.writeString(serviceClassifyType);
        dest.writeLong(serviceClassifyID);
    }

    /**
     * Any field added to writeToParcel needs a read at the same position here, or every later
     * value comes from the wrong bytes. A null string written above reads back as null.
     */
    protected ServiceTypeObj(Parcel in) {
        this.serviceName = in.readString();
        this.serviceType = in.readString();
        this.isDefault = in.readInt();
        this.isSpecial = in.readInt();
        this.createdDate = in.readLong();
        this.status = in.readInt();
        this.serviceRange = in.readString();
        this.processModel = in.readString();
        this.id = in.readLong();
        this.serviceClassifyName = in.readString();
        this.serviceClassifyType = in.readString();
        this.serviceClassifyID = in.readLong();
    }

    /**
     * Rebuilds instances from a Parcel and sizes arrays for the Parcelable framework.
     */
    public static final Creator<ServiceTypeObj> CREATOR = new Creator<ServiceTypeObj>() {
        @Override
        public ServiceTypeObj createFromParcel(Parcel source) {
            return new ServiceTypeObj(source);
        }

        @Override
        public ServiceTypeObj[] newArray(int size) {
            return new ServiceTypeObj[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
