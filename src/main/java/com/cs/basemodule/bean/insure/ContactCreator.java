/*
 * Builds Contact entries from a Parcel for Contact.CREATOR through package access to the protected
 * constructor, and allocates null-filled arrays when asked.
 */
package com.cs.basemodule.bean.insure;

import android.os.Parcel;
import android.os.Parcelable;

class ContactCreator implements Parcelable.Creator<InsureOrgan.Contact> {

    @Override
    public InsureOrgan.Contact createFromParcel(Parcel source) {
        return new InsureOrgan.Contact(source);
    }

    @Override
    public InsureOrgan.Contact[] newArray(int size) {
        return new InsureOrgan.Contact[size];
    }
}
