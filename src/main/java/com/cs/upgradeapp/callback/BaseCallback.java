/*
 * Empty marker interface; BaseHandler bounds its callback type parameter with it.
 */
package com.cs.upgradeapp.callback;

public interface BaseCallback<T> {
}
