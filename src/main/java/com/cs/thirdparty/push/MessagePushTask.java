/*
 * Handles a push arrival by fetching new message-center entries and turning them into a
 * notification. subscribe sends a single HTTP request, with retry turned off, built from
 * buildParams and parsed by MessageCenterAdapter. PushMessageListener receives the list, saves the
 * first item's create date and hands the list to the callback. buildNotification turns such a list
 * into a notification, or null when it is empty. The "unread_xiaoxi" key is shared: it stores the
 * last create date that is read back as startDate, and it also marks the notification.
 */
package com.cs.thirdparty.push;

import app.util.Logger;
import app.util.PrefsHelper;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.net.request.ApiRequest;

import android.content.Context;

import com.cs.push.message.MessagesReceiver;
import com.cs.push.notifiy.NotiFication;
import com.cs.thirdparty.R;
import com.cs.thirdparty.app.App;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.main.messageCenter.MessageCenter;
import com.cs.thirdparty.ui.main.messageCenter.MessageCenterAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息推送回调
 */
public class MessagePushTask extends com.cs.push.message.MessageHandler<List<MessageCenter>> {

    public MessagePushTask(Context context) {
        super(context);
    }

    private ApiRequest createAdapter() {
        return new MessageCenterAdapter(context);
    }

    private NotiFication createNotification(List<MessageCenter> messages) {
        NotiFication notiFication = null;
        // A null list counts as empty, so no notification is built and null is returned.
        int size = messages == null ? 0 : messages.size();
        if (size > 0) {
            // The message count is passed as a format argument to both the text and the title
            // strings.
            String message = context.getString(R.string.push_tasks_message, size);
            String title = context.getString(R.string.push_tasks_title, size);
            notiFication = new NotiFication();
            notiFication.setIcon(R.drawable.ic_logo);
            notiFication.setTitle(title);
            notiFication.setContent(message);
            notiFication.setCount(size);
            notiFication.setMark("unread_xiaoxi");
            notiFication.setIntent(MainActivity.class);
        }
        return notiFication;
    }

    @Override
    public void subscribe(MessagesReceiver.MessageCallback callback) {
        Logger.log("InfoCenterMessage", "InfoCenterMessage_推送到达");
        HttpRequest httpRequest = new HttpRequest(context);
        //设置不重发
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        // Retry is off, so a failed fetch for one push is not resent.
        options.setRetryable(false);
        httpRequest.setLoadingOptions(options);
        httpRequest.request(buildParams(), createAdapter());
        httpRequest.setListener(new PushMessageListener(this, callback));
    }

    @Override
    protected NotiFication buildNotification(List<MessageCenter> messageCenters) {

        return createNotification(messageCenters);
    }


    private Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();
        // startDate is the create date that PushMessageListener saved after the last delivered
        // batch; before the first save it is whatever PrefsHelper returns for a missing key.
        params.put("startDate", PrefsHelper.getLong(context, "unread_xiaoxi"));
        // The current user's id is sent both as userID and as targetID.
        params.put("userID", App.getInstance().getCurrentUser().getUserID());
        params.put("targetType", "zhuanjia");
        params.put("targetID", App.getInstance().getCurrentUser().getUserID());
        return params;
    }
}
