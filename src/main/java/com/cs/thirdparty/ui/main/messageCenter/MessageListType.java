/*
 * Captures List<MessageCenter> as a Gson TypeToken so parseData can deserialize the list with its
 * element type; owner only holds the adapter that created it.
 */
package com.cs.thirdparty.ui.main.messageCenter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MessageListType extends TypeToken<List<MessageCenter>> {
    final MessageCenterAdapter owner;

    MessageListType(MessageCenterAdapter owner) {
        this.owner = owner;
    }
}
