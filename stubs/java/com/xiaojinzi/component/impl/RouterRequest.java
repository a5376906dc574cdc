// Small working replacement of the xiaojinzi Component router's request, written from its callers
// in this tree.
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.Component;

/**
 * One navigation as the interceptors see it: who asked, the route and the extras.
 */
public class RouterRequest {
    final Context context;
    final Fragment fragment;
    final String host;
    final String path;
    final Integer requestCode;
    final int intentFlags;

    /**
     * The extras that the target Activity receives.
     */
    public final Bundle bundle;

    /**
     * The route as router://host/path.
     */
    public final Uri uri;

    RouterRequest(Context context, Fragment fragment, String host, String path, Bundle bundle,
                  Integer requestCode, int intentFlags) {
        this.context = context;
        this.fragment = fragment;
        this.host = host;
        this.path = path;
        this.bundle = bundle;
        this.requestCode = requestCode;
        this.intentFlags = intentFlags;
        this.uri = new Uri.Builder().scheme("router").authority(host).path(path).build();
    }

    /**
     * The Activity that asked for the route (the Fragment's Activity for Router.with(Fragment)),
     * or null when the route was asked for from another kind of Context.
     */
    public Activity getActivity() {
        if (fragment != null) {
            return fragment.getActivity();
        }
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    /**
     * getActivity(), or else the Activity on top of the app.
     */
    public Activity getRawOrTopActivity() {
        Activity activity = getActivity();
        return activity != null ? activity : Component.getTopActivity();
    }
}
