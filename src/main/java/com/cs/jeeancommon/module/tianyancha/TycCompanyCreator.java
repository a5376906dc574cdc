/*
 * Rebuilds TycCompany objects from a Parcel through the class's Parcel constructor, and makes
 * typed arrays for Android's Parcelable machinery.
 */
package com.cs.jeeancommon.module.tianyancha;

import android.os.Parcel;
import android.os.Parcelable;

class TycCompanyCreator implements Parcelable.Creator<TycCompany>
{
    @Override
    public TycCompany createFromParcel(Parcel source)
    {
        return new TycCompany(source);
    }

    @Override
    public TycCompany[] newArray(int size)
    {
        return new TycCompany[size];
    }
}
