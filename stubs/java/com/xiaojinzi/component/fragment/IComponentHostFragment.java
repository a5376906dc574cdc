// Small working replacement of the xiaojinzi Component router's module fragment table interface,
// written from its callers in this tree.
package com.xiaojinzi.component.fragment;

import android.app.Application;

import java.util.Set;

/**
 * The fragments one module declares, with the module's create and destroy hooks.
 */
public interface IComponentHostFragment {
    Set<String> getFragmentNameSet();

    void onCreate(Application application);

    void onDestroy();
}
