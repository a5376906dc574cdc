/*
 * Ends the service-suggestion editor after a successful upload, and on failure shows "上传失败！" while
 * leaving it open.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.app.Activity;

import java.util.Map;

import app.util.ToastUtils;
import com.cs.common.listener.ResultListener;

class SuggestionSubmitListener implements ResultListener {

    final FkHzServiceSuggestionsActivity activity;

    SuggestionSubmitListener(FkHzServiceSuggestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        // The caller gets RESULT_OK together with the activity's own starting intent as the result
        // data.
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> map) {
        ToastUtils.show("上传失败！");
    }
}
