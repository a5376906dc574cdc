/*
 * Stand-in for Matisse's Filter (com.zhihu.matisse.filter), written from the app's callers: decides
 * whether an item may be picked; null means it may.
 */
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

public abstract class Filter {

    public abstract IncapableCause filter(Context context, Item item);
}
