/*
 * Parcelable creator for ServiceDetail.Participants. createFromParcel calls the protected Parcel
 * constructor, and newArray returns a null-filled array of the requested size.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.done;

import android.os.Parcel;
import android.os.Parcelable;

class ParticipantsCreator implements Parcelable.Creator<ServiceDetail.Participants> {
    @Override
    public ServiceDetail.Participants createFromParcel(Parcel source) {
        return new ServiceDetail.Participants(source);
    }

    @Override
    public ServiceDetail.Participants[] newArray(int size) {
        return new ServiceDetail.Participants[size];
    }
}
