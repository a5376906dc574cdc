/*
 * UI-thread contract that selects auth info for a Context, with a cache flag, and reports the
 * outcome through a ResultListener.
 */
package com.cs.basemodule.support;

import android.content.Context;

import androidx.annotation.UiThread;

import com.cs.common.listener.ResultListener;

@UiThread
public interface AuthInfoSelector {
    void selectAuthInfo(Context context, boolean isCache, ResultListener listener);
}
