/*
 * Rebuilds JgRiskForm.TypeItems from a Parcel through its Parcel constructor and allocates typed
 * arrays. It serves as TypeItems.CREATOR, which JgRiskForm uses when reading its type_items list.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType;

import android.os.Parcel;
import android.os.Parcelable;

class JgRiskFormTypeItemsCreator implements Parcelable.Creator<JgRiskForm.TypeItems> {
    @Override
    public JgRiskForm.TypeItems createFromParcel(Parcel source) {
        return new JgRiskForm.TypeItems(source);
    }

    @Override
    public JgRiskForm.TypeItems[] newArray(int size) {
        return new JgRiskForm.TypeItems[size];
    }
}
