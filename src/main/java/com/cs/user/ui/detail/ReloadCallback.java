/*
 * Router callback for the edit screen. A successful result makes UserBasicActivity call loadInfo,
 * which requests the data again and refills the form. Routing errors are ignored.
 */
package com.cs.user.ui.detail;

import androidx.annotation.NonNull;

import com.xiaojinzi.component.impl.RouterErrorResult;
import com.xiaojinzi.component.impl.RouterResult;
import com.xiaojinzi.component.support.CallbackAdapter;

class ReloadCallback extends CallbackAdapter {
    final UserBasicActivity activity;

    ReloadCallback(UserBasicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@NonNull RouterResult result) {
        activity.loadInfo();
    }

    @Override
    public void onError(@NonNull RouterErrorResult error) {
    }
}
