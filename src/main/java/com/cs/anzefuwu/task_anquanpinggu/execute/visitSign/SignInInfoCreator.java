/*
 * Parcelable factory for SignInInfo: it rebuilds one record from a Parcel and allocates arrays of
 * the requested size, with every slot null.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.visitSign;

import android.os.Parcel;
import android.os.Parcelable;

class SignInInfoCreator implements Parcelable.Creator<SignInInfo> {
    @Override
    public SignInInfo createFromParcel(Parcel parcel) {
        return new SignInInfo(parcel);
    }

    @Override
    public SignInInfo[] newArray(int size) {
        return new SignInInfo[size];
    }
}
