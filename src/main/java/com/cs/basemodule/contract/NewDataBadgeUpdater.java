/*
 * UI-thread contract that updates a given TextView, with a Context supplied.
 */
package com.cs.basemodule.contract;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.UiThread;

@UiThread
public interface NewDataBadgeUpdater {
    void updateNewDataView(Context context, TextView newDataView);
}
