// Small working replacement of the xiaojinzi Component router's fragment table registry, written
// from its callers in this tree.
package com.xiaojinzi.component.impl.fragment;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.fragment.IComponentHostFragment;
import com.xiaojinzi.component.support.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads each module's fragment table (impl.fragment.[Host]FragmentGenerated, a ModuleFragmentImpl)
 * and runs its create and destroy hooks.
 */
public class FragmentCenter {
    private static final FragmentCenter INSTANCE = new FragmentCenter();

    private final Map<String, IComponentHostFragment> modules = new HashMap<>();

    public static FragmentCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String host) {
        IComponentHostFragment module = (IComponentHostFragment) Utils.newGenerated("impl.fragment", host, "FragmentGenerated");
        if (module == null) {
            return;
        }
        module.onCreate(Component.getApplication());
        modules.put(host, module);
    }

    public synchronized void unregister(String host) {
        IComponentHostFragment module = modules.remove(host);
        if (module != null) {
            module.onDestroy();
        }
    }
}
