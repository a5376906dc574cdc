// Small working replacement of the xiaojinzi Component router's service table registry, written
// from its callers in this tree.
package com.xiaojinzi.component.impl.service;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.support.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads each module's service table, which puts the module's services into ServiceManager.
 */
public class ServiceCenter {
    private static final ServiceCenter INSTANCE = new ServiceCenter();

    private final Map<String, ModuleServiceImpl> modules = new HashMap<>();

    public static ServiceCenter getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the module's impl.service.[Host]ServiceGenerated, if it has one, and runs its onCreate.
     */
    public synchronized void register(String host) {
        ModuleServiceImpl module = (ModuleServiceImpl) Utils.newGenerated("impl.service", host, "ServiceGenerated");
        if (module == null) {
            return;
        }
        module.onCreate(Component.getApplication());
        modules.put(host, module);
    }

    public synchronized void unregister(String host) {
        ModuleServiceImpl module = modules.remove(host);
        if (module != null) {
            module.onDestroy();
        }
    }
}
