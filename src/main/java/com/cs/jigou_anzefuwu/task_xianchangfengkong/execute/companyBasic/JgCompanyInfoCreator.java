package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyBasic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Serves as JgCompanyInfo.CREATOR, building instances through the protected Parcel constructor and
 * allocating typed arrays.
 */
class JgCompanyInfoCreator implements Parcelable.Creator<JgCompanyInfo> {
    @Override
    public JgCompanyInfo createFromParcel(Parcel source) {
        return new JgCompanyInfo(source);
    }

    @Override
    public JgCompanyInfo[] newArray(int size) {
        return new JgCompanyInfo[size];
    }
}
