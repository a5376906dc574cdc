/*
 * Routes an incoming push to the handler registered under its mark, then sends each delivered
 * message to a notification and to every registered listener. onMessage looks up the handler in
 * the map the application supplies and subscribes a ReceiverCallback, which calls showNotification
 * and then notifyListeners. The listener list is static, so every receiver instance shares it.
 */
package com.cs.push.message;

import android.content.Context;
import android.content.Intent;

import com.cs.push.BaseMessagesReceiver;
import com.cs.push.MessageMapProvider;
import com.cs.push.PushMessage;
import com.cs.push.notifiy.NotiFication;
import com.cs.push.notifiy.NotificationSender;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MessagesReceiver<T> extends BaseMessagesReceiver {


    /**
     * Shared across all instances; register skips duplicates, so a listener is called once per
     * message.
     */
    private static ArrayList<MessageListener> listeners = new ArrayList<>();
    private MessageHandler handler;

    public static void register(MessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregister(MessageListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * A null notification from the handler means the message is still passed to listeners but not
     * shown.
     */
    void showNotification(Context context, T message) {
        NotificationSender sender = new NotificationSender(context);
        NotiFication notification = handler.buildNotification(message);
        if (notification != null) {
            sender.show(notification);
        }
    }


    void notifyListeners(T message, String mark) {
        if (message == null) return;
        // Iterates a copy so a listener that registers or unregisters during its callback does not
        // disturb this loop.
        ArrayList<MessageListener> snapshot = new ArrayList<>(listeners);
        int size = snapshot.size();
        for (int i = 0; i < size; i++) {
            MessageListener listener = snapshot.get(i);
            if (listener != null) {
                listener.onMessageReceived(message, mark);
            }
        }
    }


    @Override
    public void onMessage(Context context, Intent intent, String mark) {
        // The application object must implement MessageMapProvider, or this cast throws.
        Object app = context.getApplicationContext();
        HashMap<String, MessageHandler> messageMap = ((MessageMapProvider) app).getMessageMap();
        if (messageMap != null) {
            this.handler = messageMap.get(mark);
        }
        if (handler == null) {
            return;
        }
        handler.subscribe(new ReceiverCallback(this, context, mark));
    }

    public interface MessageCallback<T> {
        void accept(T message);
    }

    public interface MessageListener<T> {
        void onMessageReceived(T message, String mark);
    }

    public static final void sendUnreadMark(Context context, String mark) {
        // Sends a push whose body is {"action":"unread","mark":<mark>}; nothing is sent if
        // PushMessage.create returns null.
        JSONObject object = new JSONObject();
        try {
            object.put("action", "unread");
            object.put("mark", mark);
            PushMessage message = PushMessage.create(context, object.toString());
            if (message != null) {
                message.send(context);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
