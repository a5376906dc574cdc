/*
 * Rebuilds ProblemRectification objects from a Parcel through its Parcel constructor, and makes
 * empty typed arrays of the requested size for Android's parceling.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification;

import android.os.Parcel;
import android.os.Parcelable;

class ProblemRectificationCreator implements Parcelable.Creator<ProblemRectification>{
    @Override
    public ProblemRectification createFromParcel(Parcel in) {
        return new ProblemRectification(in);
    }

    @Override
    public ProblemRectification[] newArray(int size) {
        return new ProblemRectification[size];
    }
}
