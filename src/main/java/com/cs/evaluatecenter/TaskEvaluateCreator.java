package com.cs.evaluatecenter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds TaskEvaluate objects from a Parcel through the TaskEvaluate(Parcel) constructor.
 */
class TaskEvaluateCreator
  implements Parcelable.Creator<TaskEvaluate>
{
  @Override
  public TaskEvaluate createFromParcel(Parcel paramParcel)
  {
    return new TaskEvaluate(paramParcel);
  }
  
  @Override
  public TaskEvaluate[] newArray(int paramInt)
  {
    // The array has the requested length with every slot null.
    return new TaskEvaluate[paramInt];
  }
}
