/*
 * Serves as Participants.CREATOR: it rebuilds Participants from a Parcel through the
 * package-visible constructor and allocates typed arrays.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailPersonnel;

import android.os.Parcel;
import android.os.Parcelable;

class ParticipantsCreator implements Parcelable.Creator<Participants> {
    @Override
    public Participants createFromParcel(Parcel source) {
        return new Participants(source);
    }

    @Override
    public Participants[] newArray(int size) {
        return new Participants[size];
    }
}
