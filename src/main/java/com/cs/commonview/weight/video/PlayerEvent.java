/*
 * Bus message with an integer code, 0 by default, and two untyped payload slots; setCode returns
 * this, so creating and coding an event can be chained.
 */
package com.cs.commonview.weight.video;

public class PlayerEvent {
    public int code = 0;

    public Object data;

    public Object extra;



    public PlayerEvent setCode(int code) {
        this.code = code;
        return this;
    }
}
