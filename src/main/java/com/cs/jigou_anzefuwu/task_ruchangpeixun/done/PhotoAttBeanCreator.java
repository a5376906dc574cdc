/*
 * Rebuilds photo attachment beans from a Parcel through the bean's Parcel constructor and
 * allocates typed arrays for Android unparceling.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

class PhotoAttBeanCreator implements Parcelable.Creator<JgEmergencyResult.PhotoAttBean> {
    @Override
    public JgEmergencyResult.PhotoAttBean createFromParcel(Parcel source) {
        return new JgEmergencyResult.PhotoAttBean(source);
    }

    @Override
    public JgEmergencyResult.PhotoAttBean[] newArray(int size) {
        return new JgEmergencyResult.PhotoAttBean[size];
    }
}
