/*
 * Supplies the Parcelable factory that rebuilds FeedBackInfo objects from a Parcel through their
 * Parcel constructor.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

class FeedBackInfoCreator implements Parcelable.Creator<FeedBackInfo> {
    @Override
    public FeedBackInfo createFromParcel(Parcel source) {
        return new FeedBackInfo(source);
    }

    @Override
    public FeedBackInfo[] newArray(int size) {
        // Slots start out null; Android fills them when it unparcels an array.
        return new FeedBackInfo[size];
    }
}
