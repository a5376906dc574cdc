/*
 * Parcelable creator for Feedback: createFromParcel hands the parcel to Feedback's parcel
 * constructor, and newArray allocates an empty array of the requested size.
 */
package com.cs.huanzefuwu.common.ui.feedback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds Feedback through its Parcel constructor.
 */
class FeedbackCreator implements Parcelable.Creator<Feedback> {
    @Override
    public Feedback createFromParcel(Parcel source) {
        return new Feedback(source);
    }

    @Override
    public Feedback[] newArray(int size) {
        return new Feedback[size];
    }
}
