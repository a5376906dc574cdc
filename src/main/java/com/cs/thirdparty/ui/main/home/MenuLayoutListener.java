/*
 * Handles the menu request result for MainMenuLayout. On success it shows the returned groups; on
 * failure it keeps the current views. Both paths clear menuCache and call the completion listener.
 */
package com.cs.thirdparty.ui.main.home;

import java.util.List;
import java.util.Map;

import com.cs.common.listener.ResultListener;

class MenuLayoutListener implements ResultListener {
    final MainMenuLayout layout;

    MenuLayoutListener(MainMenuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // Expects the parsed List<AppMenu> under the "result" key.
        List<AppMenu> appMenus = (List<AppMenu>) result.get("result");
        // Cleared before showMenus because binding refills it.
        MainMenuLayout.menuCache.clear();
        layout.showMenus(appMenus);
        if (layout.completeListener != null) {
            layout.completeListener.onComplete();
        }
    }

    @Override
    public void onFailure(Map<String, Object> result) {
        MainMenuLayout.menuCache.clear();
        if (layout.completeListener != null) {
            layout.completeListener.onComplete();
        }
    }
}
