// Small working replacement of the xiaojinzi Component router's degrade registry, written from its
// callers in this tree.
package com.xiaojinzi.component.impl;

/**
 * Route degrades are fallback pages for routes that cannot open. No module of this app declares
 * one, so there is no degrade table to load; the generated module classes still register and
 * unregister their host here.
 */
public class RouterDegradeCenter {
    private static final RouterDegradeCenter INSTANCE = new RouterDegradeCenter();

    public static RouterDegradeCenter getInstance() {
        return INSTANCE;
    }

    public void register(String host) {
    }

    public void unregister(String host) {
    }
}
