/*
 * Parcelable.Creator for ClassifyMenu: rebuilds each instance through ClassifyMenu's Parcel
 * constructor and allocates arrays of the requested size.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.os.Parcel;
import android.os.Parcelable;

class ClassifyMenuCreator implements Parcelable.Creator<ClassifyMenu> {
    @Override
    public ClassifyMenu createFromParcel(Parcel source) {
        return new ClassifyMenu(source);
    }

    @Override
    public ClassifyMenu[] newArray(int size) {
        return new ClassifyMenu[size];
    }
}
