/*
 * Router callback for a menu navigation: once routing succeeds, it points the shared
 * ApiDomainProvider at the chosen menu item's domain. The event, error and cancel callbacks do
 * nothing, so a failed or cancelled route leaves the current domain unchanged.
 */
package com.cs.thirdparty.ui.main.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cs.basemodule.support.ApiDomainProvider;
import com.xiaojinzi.component.impl.Callback;
import com.xiaojinzi.component.impl.RouterErrorResult;
import com.xiaojinzi.component.impl.RouterRequest;
import com.xiaojinzi.component.impl.RouterResult;
import com.xiaojinzi.component.impl.service.ServiceManager;

class ApiDomainCallback implements Callback {
    final MenuRegistry registry;
    final MainMenuItem menu;

    ApiDomainCallback(MenuRegistry registry, MainMenuItem menu) {
        this.registry = registry;
        this.menu = menu;
    }

    @Override
    public void onEvent(@Nullable RouterResult routerResult, @Nullable RouterErrorResult routerErrorResult) {

    }

    @Override
    public void onError(@NonNull RouterErrorResult error) {

    }

    @Override
    public void onCancel(@Nullable RouterRequest cancel) {

    }

    @Override
    public void onSuccess(@NonNull RouterResult result) {
        // A null apiDomain keeps the provider's current domain; MenuRegistry sets this value from
        // ServerUrls when the registry is built.
        if (menu.apiDomain != null) {
            ApiDomainProvider provider = ServiceManager.get(ApiDomainProvider.class);
            provider.updateApiDomain(menu.apiDomain);
        }
    }
}
