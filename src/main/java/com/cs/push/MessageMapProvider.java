package com.cs.push;

import com.cs.push.message.MessageHandler;

import java.util.HashMap;

/**
 * Implemented by the Application: names the MessageHandler that serves each message key.
 */
public interface MessageMapProvider {
    HashMap<String, MessageHandler> getMessageMap();
}
