/*
 * Parcelable creator that rebuilds SpecialFormData through its Parcel constructor and allocates
 * typed arrays of the requested size.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创建数据
 */
class SpecialFormDataCreator implements Parcelable.Creator<SpecialFormData> {

    @Override
    public SpecialFormData createFromParcel(Parcel source) {
        return new SpecialFormData(source);
    }

    @Override
    public SpecialFormData[] newArray(int size) {
        return new SpecialFormData[size];
    }
}
