/*
 * Defines the paged message-list request: the JsonRequest base gets the URL from getApiPath and
 * hands the response body to parseData. parseData turns the "list" array into MessageCenter
 * objects with Gson, wraps each one in a MessageItem bound to the listener from setListener,
 * stores those items in resultMap under "items", and returns the raw list.
 */
package com.cs.thirdparty.ui.main.messageCenter;

import app.api.domain.ApiDomain;
import app.base.common.event.EventBus;
import app.util.PrefsHelper;
import app.util.StringUtils;
import app.net.request2.JsonRequest;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageCenterAdapter extends JsonRequest{

    private Context context;

    private MessageItem.ItemActionListener listener;

    public void setListener(MessageItem.ItemActionListener l) {
        listener = l;
    }

    public MessageCenterAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public String getApiPath() {
        return ApiDomain.serviceUrl("/message/message/list");
    }

    @Override
    public Object parseData(String data) throws JSONException {
        // A response without a "list" key throws JSONException out of parseData.
        JSONObject json = new JSONObject(data);
        String jsonMessageList = json.getString("list");
        // The TypeToken subclass keeps the generic List<MessageCenter> type Gson needs; List.class
        // alone would lose the element type.
        Type listType = new MessageListType(this).getType();
        Gson gson = new Gson();
        List<MessageCenter> list = gson.fromJson(jsonMessageList, listType);
        EventBus bus = new EventBus();
        List<MessageItem> items = new ArrayList<>();
        // When StringUtils.isNotEmpty rejects the list, no items are built and no event is posted,
        // but "items" still receives an empty list.
        if (StringUtils.isNotEmpty(list)) {
            int length = list.size();
            for (int i = 0; i < length; i++) {
                MessageCenter item = list.get(i);
                MessageItem subItem = new MessageItem(item);
                subItem.setItemClickListener(listener);
                items.add(subItem);
            }
            bus.post("ACTION_SUBMIT_MESSAGE", checkAllRead(list));
        }
        resultMap.put("items", items);
        return list;
    }

    // 判断当前列表是否全部已读，true 表示全部已读
    private boolean checkAllRead(List<MessageCenter> messages) {
        // Uses the same ID-plus-date preference key as MessageItem and returns false at the first
        // message not marked read.
        int length = messages.size();
        for (int i = 0; i < length; i++) {
            MessageCenter message = messages.get(i);
            MessageItem item = new MessageItem(message);
            MessageCenter itemMessage = item.getMessage();
            String readKey = "" + itemMessage.getMessageID() + itemMessage.getCreateDate();
            boolean isRead = PrefsHelper.getBoolean(context, readKey);
            if (isRead == false) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean ensureLoggedIn() {
        return false;
    }
}
