package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import org.json.JSONException;

/**
 * A step of the submit chain was refused by the server; the message is the server's text.
 */
public class JgSubmitFailedException extends JSONException {

    public JgSubmitFailedException(String message) {
        super(message);
    }
}
