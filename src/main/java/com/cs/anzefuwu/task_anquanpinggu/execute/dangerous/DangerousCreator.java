/*
 * Rebuilds Dangerous objects from a Parcel through the Dangerous(Parcel) constructor and creates
 * typed arrays of the requested size for Parcelable unmarshalling.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import android.os.Parcel;
import android.os.Parcelable;

class DangerousCreator implements Parcelable.Creator<Dangerous> {
    @Override
    public Dangerous createFromParcel (Parcel source) {
        return new Dangerous(source);
    }

    @Override
    public Dangerous[] newArray (int size) {
        return new Dangerous[size];
    }
}
