/*
 * A reported risk hazard holding a title and a type, which are parcelled as two strings in the
 * same order they are read.
 */
package com.cs.anzefuwu.task_details.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 安责服务-服务上报风险隐患
 */
public class ServiceRiskRepor implements Parcelable {
    private String title;
    private String type;

    /**
     * Reads title then type, matching writeToParcel.
     */
    protected ServiceRiskRepor(Parcel in) {
        title = in.readString();
        type = in.readString();
    }

    public ServiceRiskRepor() {
        
    }

    public static final Creator<ServiceRiskRepor> CREATOR = new ServiceRiskReportCreator();

    /**
     * Never returns null. A missing title reads as an empty string, which RiskReportItem shows as
     * is.
     */
    public String getTitle() {
        if(null == this.title){
            return "";
        }else{
            return this.title;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setTitle(String title){
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(type);
    }
}
