/*
 * Builds AuthInfo objects from a Parcel for AuthInfo.CREATOR through package access to the
 * protected constructor, and allocates null-filled arrays.
 */
package com.cs.basemodule.bean.expert;

import android.os.Parcel;
import android.os.Parcelable;

class AuthInfoCreator implements Parcelable.Creator<AuthInfo> {

    @Override
    public AuthInfo createFromParcel(Parcel source) {
        return new AuthInfo(source);
    }

    @Override
    public AuthInfo[] newArray(int size) {
        return new AuthInfo[size];
    }
}
