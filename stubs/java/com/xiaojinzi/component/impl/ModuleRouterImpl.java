// Small working replacement of the xiaojinzi Component router's base of the generated route
// tables, written from its callers in this tree.
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.bean.RouterBean;

import java.util.HashMap;
import java.util.Map;

/**
 * A module's route table: initMap() fills routerBeanMap with "host/path" keys.
 */
public abstract class ModuleRouterImpl {
    protected final Map<String, RouterBean> routerBeanMap = new HashMap<>();

    public void initMap() {
    }

    public abstract String getHost();
}
