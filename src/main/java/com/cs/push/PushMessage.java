package com.cs.push;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A push message of the form {"action":action,"mark":mark}, sent inside the app as the broadcast
 * "com.cs.push.receiver." + action with the mark as an extra.
 */
public class PushMessage {

    static final String EXTRA_MARK = "mark";
    private static final String ACTION_PREFIX = "com.cs.push.receiver.";

    private final String action;
    private final String mark;

    private PushMessage(String action, String mark) {
        this.action = action;
        this.mark = mark;
    }

    /**
     * Returns null when the text is not JSON or lacks the action or the mark.
     */
    public static PushMessage create(Context context, String json) {
        try {
            JSONObject object = new JSONObject(json);
            String action = object.optString("action");
            String mark = object.optString("mark");
            if (action.isEmpty() || mark.isEmpty()) {
                return null;
            }
            return new PushMessage(action, mark);
        } catch (JSONException e) {
            return null;
        }
    }

    public void send(Context context) {
        Intent intent = new Intent(ACTION_PREFIX + action);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_MARK, mark);
        context.sendBroadcast(intent);
    }
}
