/*
 * Parcelable creator for AppMenu that rebuilds each instance through AppMenu's Parcel constructor
 * and allocates typed arrays.
 */
package com.cs.thirdparty.ui.main.home;

import android.os.Parcel;
import android.os.Parcelable;

class AppMenuCreator implements Parcelable.Creator<AppMenu> {
    @Override
    public AppMenu createFromParcel(Parcel source) {
        return new AppMenu(source);
    }

    @Override
    public AppMenu[] newArray(int size) {
        return new AppMenu[size];
    }
}
