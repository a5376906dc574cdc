/*
 * Builds Safety records from a Parcel for Safety.CREATOR through package access to the protected
 * constructor, and allocates null-filled arrays on request.
 */
package com.cs.basemodule.bean.expert;

import android.os.Parcel;
import android.os.Parcelable;

class SafetyCreator implements Parcelable.Creator<AuthInfo.Safety> {

    @Override
    public AuthInfo.Safety createFromParcel(Parcel source) {
        return new AuthInfo.Safety(source);
    }

    @Override
    public AuthInfo.Safety[] newArray(int size) {
        return new AuthInfo.Safety[size];
    }
}
