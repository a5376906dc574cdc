// Small working replacement of the xiaojinzi Component router's base of the generated module
// classes, written from its callers in this tree.
package com.xiaojinzi.component.impl.application;

import android.app.Application;

/**
 * A module's lifecycle. The generated subclasses register their host with every center in
 * onCreate and unregister it in onDestroy; the modules of this app add no lifecycle work of their
 * own, so the base hooks are empty.
 */
public abstract class ModuleApplicationImpl {
    public void initList() {
    }

    public void onCreate(Application application) {
    }

    public void onDestroy() {
    }

    public abstract String getHost();
}
