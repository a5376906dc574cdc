/*
 * Abstract, package-private base that gives fragment host classes an empty fragment-name set and
 * do-nothing onCreate and onDestroy, so subclasses override only what they use.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;

import androidx.annotation.NonNull;

import com.xiaojinzi.component.fragment.IComponentHostFragment;

import java.util.Collections;
import java.util.Set;

abstract class ModuleFragmentImpl implements IComponentHostFragment {
    @Override
    @NonNull
    public Set<String> getFragmentNameSet() {
        return Collections.EMPTY_SET;
    }

    @Override
    public void onCreate(Application application) {
    }

    @Override
    public void onDestroy() {
    }
}
