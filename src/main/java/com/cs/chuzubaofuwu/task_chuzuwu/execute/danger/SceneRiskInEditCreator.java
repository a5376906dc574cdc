/*
 * Parcelable creator for SceneRiskInEdit: it rebuilds a report through its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.danger;

import android.os.Parcel;
import android.os.Parcelable;

class SceneRiskInEditCreator implements Parcelable.Creator<SceneRiskInEdit> {
  @Override public SceneRiskInEdit createFromParcel(Parcel source) {
    return new SceneRiskInEdit(source);
  }
  @Override public SceneRiskInEdit[] newArray(int size) {
    return new SceneRiskInEdit[size];
  }
}
