// Small working replacement of the xiaojinzi Component router's base of the generated service
// tables, written from its callers in this tree.
package com.xiaojinzi.component.impl.service;

import android.app.Application;

/**
 * A module's service table: onCreate registers the module's services with ServiceManager and
 * onDestroy unregisters them.
 */
public abstract class ModuleServiceImpl {
    public void onCreate(Application application) {
    }

    public void onDestroy() {
    }

    public abstract String getHost();
}
