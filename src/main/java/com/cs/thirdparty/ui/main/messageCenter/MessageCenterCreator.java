/*
 * Rebuilds a MessageCenter through its protected Parcel constructor, which reads fields in the
 * order writeToParcel wrote them; newArray returns an empty typed array of the given size.
 */
package com.cs.thirdparty.ui.main.messageCenter;

import android.os.Parcel;
import android.os.Parcelable;

class MessageCenterCreator implements Parcelable.Creator<MessageCenter> {
    @Override
    public MessageCenter createFromParcel(Parcel source) {
        return new MessageCenter(source);
    }

    @Override
    public MessageCenter[] newArray(int size) {
        return new MessageCenter[size];
    }
}
