/*
 * Rebuilds Attachment objects from a Parcel through the protected Attachment(Parcel) constructor
 * and allocates Attachment arrays of a given size.
 */
package com.cs.basemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

class AttachmentCreator implements Parcelable.Creator<Attachment> {
    @Override
    public Attachment createFromParcel(Parcel source) {
        return new Attachment(source);
    }

    @Override
    public Attachment[] newArray(int size) {
        return new Attachment[size];
    }
}
