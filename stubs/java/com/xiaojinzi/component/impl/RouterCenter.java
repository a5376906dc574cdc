// Small working replacement of the xiaojinzi Component router's route registry, written from its
// callers in this tree.
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.bean.RouterBean;
import com.xiaojinzi.component.support.Utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the route table of every registered module, keyed by module host.
 */
public class RouterCenter {
    private static final RouterCenter INSTANCE = new RouterCenter();

    private final Map<String, ModuleRouterImpl> modules = new LinkedHashMap<>();

    public static RouterCenter getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the module's impl.[Host]RouterGenerated table, if the module has one.
     */
    public synchronized void register(String host) {
        ModuleRouterImpl module = (ModuleRouterImpl) Utils.newGenerated("impl", host, "RouterGenerated");
        if (module == null) {
            return;
        }
        module.initMap();
        modules.put(host, module);
    }

    public synchronized void unregister(String host) {
        modules.remove(host);
    }

    /**
     * The route key is the navigator's "host/path"; a module may register keys under other hosts
     * than its own, so every table is searched.
     */
    synchronized RouterBean getRouterBean(String key) {
        for (ModuleRouterImpl module : modules.values()) {
            RouterBean bean = module.routerBeanMap.get(key);
            if (bean != null) {
                return bean;
            }
        }
        return null;
    }
}
