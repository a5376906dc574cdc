/*
 * Contract for opening a task detail from an Activity for a user id, plus a boolean check on a
 * detail URL string.
 */
package com.cs.basemodule.contract;

import android.app.Activity;

public interface TaskNavigator {
    void toTasksDetail(Activity activity, long userId, String bindData, String fromFrom);

    boolean contains(String detailUrl);
}
