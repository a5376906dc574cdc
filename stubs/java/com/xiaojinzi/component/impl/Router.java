// Small working replacement of the xiaojinzi Component router's entry for navigation, written from
// its callers in this tree.
package com.xiaojinzi.component.impl;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Router.with(..) starts building a navigation.
 */
public class Router {
    public static Navigator with(Context context) {
        return new Navigator(context, null);
    }

    public static Navigator with(Fragment fragment) {
        return new Navigator(fragment.getContext(), fragment);
    }
}
