package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds JgCompanyMainHidden through its protected Parcel constructor, reachable here because
 * both share a package.
 */
class JgCompanyMainHiddenCreator implements Parcelable.Creator<JgCompanyMainHidden> {
    @Override
    public JgCompanyMainHidden createFromParcel(Parcel source) {
        return new JgCompanyMainHidden(source);
    }

    @Override
    public JgCompanyMainHidden[] newArray(int size) {
        return new JgCompanyMainHidden[size];
    }
}
