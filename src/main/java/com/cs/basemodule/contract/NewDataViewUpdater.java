/*
 * UI-thread contract that updates a given TextView from a Context and a long count.
 */
package com.cs.basemodule.contract;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.UiThread;

@UiThread
public interface NewDataViewUpdater {
    void updateNewDataView(Context context, TextView newDataView, long count);
}
