/*
 * Rebuilds video attachment beans from a Parcel through the bean's Parcel constructor and
 * allocates typed arrays for Android unparceling.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

class VideoAttBeanCreator implements Parcelable.Creator<JgEmergencyResult.VideoAttBean> {
    @Override
    public JgEmergencyResult.VideoAttBean createFromParcel(Parcel source) {
        return new JgEmergencyResult.VideoAttBean(source);
    }

    @Override
    public JgEmergencyResult.VideoAttBean[] newArray(int size) {
        return new JgEmergencyResult.VideoAttBean[size];
    }
}
