/*
 * Result listener for the message fetch in MessagePushTask.subscribe. It saves the first returned
 * message's create date under "unread_xiaoxi", which buildParams sends as the next startDate, and
 * forwards the list to the push callback. Failures are ignored, so the stored date stays as it
 * was.
 */
package com.cs.thirdparty.push;

import app.util.PrefsHelper;

import com.cs.common.listener.ResultListener;
import com.cs.push.message.MessagesReceiver;
import com.cs.thirdparty.ui.main.messageCenter.MessageCenter;

import java.util.List;
import java.util.Map;

class PushMessageListener implements ResultListener {
    final MessagePushTask task;
    final MessagesReceiver.MessageCallback callback;

    PushMessageListener(MessagePushTask task, MessagesReceiver.MessageCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        // Unchecked cast: the "result" entry is expected to hold a List<MessageCenter>.
        List<MessageCenter> result = (List<MessageCenter>) resultMap.get("result");
        // Nothing is stored or delivered when there is no callback or no new message.
        if (callback != null && result != null && !result.isEmpty()) {
            PrefsHelper.putLong(task.context, "unread_xiaoxi", result.get(0).getCreateDate());
            callback.accept(result);
        }
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {

    }
}
