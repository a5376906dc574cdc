/*
 * Stand-in for Matisse's IncapableCause (com.zhihu.matisse.internal.entity), written from the
 * app's callers: why a Filter refuses an item, as a message for the user.
 */
package com.zhihu.matisse.internal.entity;

public class IncapableCause {

    public final String message;

    public IncapableCause(String message) {
        this.message = message;
    }
}
