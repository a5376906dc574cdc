/*
 * Stand-in for Matisse's Item (com.zhihu.matisse.internal.entity), written from the app's callers:
 * one media entry offered to a Filter; duration is in milliseconds (0 for images).
 */
package com.zhihu.matisse.internal.entity;

public class Item {

    public long duration;
}
