/*
 * Supplies the Parcelable factory that rebuilds CompanyMainHidden objects from a Parcel through
 * their Parcel constructor.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

class CompanyMainHiddenCreator implements Parcelable.Creator<CompanyMainHidden> {
    @Override
    public CompanyMainHidden createFromParcel(Parcel source) {
        return new CompanyMainHidden(source);
    }

    @Override
    public CompanyMainHidden[] newArray(int size) {
        // Slots start out null; Android fills them when it unparcels an array.
        return new CompanyMainHidden[size];
    }
}
