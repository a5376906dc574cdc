/*
 * Rebuilds TaskEvaluate objects from a Parcel by handing the parcel to the TaskEvaluate(Parcel)
 * constructor, and makes empty typed arrays for lists being unparceled.
 */
package com.cs.evaluatecenter;

import android.os.Parcel;
import android.os.Parcelable;

class TaskEvaluateCreator
  implements Parcelable.Creator<TaskEvaluate>
{
  @Override
  public TaskEvaluate createFromParcel(Parcel source)
  {
    return new TaskEvaluate(source);
  }
  
  @Override
  public TaskEvaluate[] newArray(int size)
  {
    return new TaskEvaluate[size];
  }
}
