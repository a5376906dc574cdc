/*
 * Rebuilds each certificate entry of a Safety record from a Parcel for Certifications.CREATOR by
 * calling its protected constructor, which package access allows, and allocates null-filled
 * arrays.
 */
package com.cs.basemodule.bean.expert;

import android.os.Parcel;
import android.os.Parcelable;

class CertificationsCreator implements Parcelable.Creator<AuthInfo.Safety.Certifications> {

    @Override
    public AuthInfo.Safety.Certifications createFromParcel(Parcel source) {
        return new AuthInfo.Safety.Certifications(source);
    }

    @Override
    public AuthInfo.Safety.Certifications[] newArray(int size) {
        return new AuthInfo.Safety.Certifications[size];
    }
}
