/*
 * Stand-in for the camera library's button callback (not served by Maven Central),
 * a small working replacement written from the app's callers.
 */
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
