/*
 * Holds one risk form as parsed from JSON, with fields named after the response keys, and carries
 * it through a Parcel so it can be passed between Android components.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.chooseRiskForm;

import android.os.Parcel;
import android.os.Parcelable;

public class RiskForm implements Parcelable {

    private int original_risk_id;
    private int form_id;
    /**
     * 表单名称
     */
    private String original_risk_name;
    private String service_type;
    private String form_record_id;

    public String getFormRecordId() {
        return form_record_id;
    }

    public int getOriginalRiskId() {
        return original_risk_id;
    }

    public String getOriginalRiskName() {
        return original_risk_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here must match the read order in the Parcel constructor below, field
        // for field. Changing one without the other mixes up values when the object is
        // unparcelled.
        parcel.writeInt(this.original_risk_id);
        parcel.writeInt(this.form_id);
        parcel.writeString(this.original_risk_name);
        parcel.writeString(this.service_type);
        parcel.writeString(this.form_record_id);
    }

    public RiskForm() {
    }

    protected RiskForm(Parcel in) {
        this.original_risk_id = in.readInt();
        this.form_id = in.readInt();
        this.original_risk_name = in.readString();
        this.service_type = in.readString();
        this.form_record_id = in.readString();
    }

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<RiskForm> CREATOR = new RiskFormCreator();
}
