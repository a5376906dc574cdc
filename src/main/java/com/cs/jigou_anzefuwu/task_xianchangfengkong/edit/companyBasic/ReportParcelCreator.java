/*
 * Rebuilds JgCompanyInfoInEditReport objects from a Parcel through its Parcel constructor, and
 * makes typed arrays for the CREATOR field.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.os.Parcel;
import android.os.Parcelable;

class ReportParcelCreator implements Parcelable.Creator<JgCompanyInfoInEditReport> {

    @Override
    public JgCompanyInfoInEditReport createFromParcel(Parcel source) {
        return new JgCompanyInfoInEditReport(source);
    }

    @Override
    public JgCompanyInfoInEditReport[] newArray(int size) {
        return new JgCompanyInfoInEditReport[size];
    }
}
