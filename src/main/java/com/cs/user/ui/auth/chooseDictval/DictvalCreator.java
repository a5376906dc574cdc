/*
 * Supplies Dictval.CREATOR. It rebuilds entries from a Parcel through the protected constructor
 * and allocates Dictval arrays of the given size.
 */
package com.cs.user.ui.auth.chooseDictval;

import android.os.Parcel;
import android.os.Parcelable;

class DictvalCreator implements Parcelable.Creator<Dictval> {
    @Override
    public Dictval createFromParcel(Parcel parcel) {
        return new Dictval(parcel);
    }

    @Override
    public Dictval[] newArray(int size) {
        return new Dictval[size];
    }
}
