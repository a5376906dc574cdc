// Part of a small working replacement of the xiaojinzi Component router, written from the callers
// in this tree: a headless Fragment that receives the results of routes opened for a result.
package com.xiaojinzi.component.impl;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Added without a view to the calling FragmentActivity; it starts the target Activity for a result
 * and hands the result code to the listener of that request code.
 */
public class RouterResultFragment extends Fragment {
    private static final String TAG = "com.xiaojinzi.component.RouterResultFragment";

    interface Listener {
        void onResult(int resultCode, Intent data);
    }

    private final Map<Integer, Listener> listeners = new HashMap<>();

    static RouterResultFragment of(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        RouterResultFragment fragment = (RouterResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RouterResultFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    void start(Intent intent, int requestCode, Listener listener) {
        listeners.put(requestCode, listener);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Listener listener = listeners.remove(requestCode);
        if (listener != null) {
            listener.onResult(resultCode, data);
        }
    }
}
