/*
 * Parcelable.Creator for JgForms: rebuilds an instance through its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.os.Parcel;
import android.os.Parcelable;

class JgFormsCreator implements Parcelable.Creator<JgForms> {
    @Override
    public JgForms createFromParcel(Parcel in) {
        return new JgForms(in);
    }

    @Override
    public JgForms[] newArray(int size) {
        return new JgForms[size];
    }
}
