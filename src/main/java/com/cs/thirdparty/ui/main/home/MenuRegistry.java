/*
 * Lazily built singleton that holds every menu item the app knows, keyed by the function keys the
 * server sends. MainMenuView looks those keys up in getItems to decide which icons to show.
 * navigate opens an item's screen through the router and passes the title and apiDomain along.
 * ApiDomainCallback then updates the API domain once routing succeeds.
 */
package com.cs.thirdparty.ui.main.home;

import android.content.Context;

import app.config.ServerUrls;

import com.cs.thirdparty.R;
import com.xiaojinzi.component.impl.Router;

import java.util.HashMap;
import java.util.Map;

public class MenuRegistry {
    private static MenuRegistry instance;
    /**
     * A static map, so every lookup shares the same item objects, including the keys that
     * MainMenuView writes into them.
     */
    private static Map<String, MainMenuItem> items = new HashMap<>();
    private MenuRegistry() {
        // The items are filled once, when the single instance is built.
        initItems();
    }

    public static MenuRegistry getInstance() {
        // The first call creates the instance; later calls return that same instance.
        if (instance == null) {
            instance = new MenuRegistry();
        }
        return instance;
    }

    public Map<String, MainMenuItem> getItems() {
        return items;
    }

    /**
     * Registers nine items, each with a title, an icon, a router host, the path "List" and an API
     * domain read from ServerUrls.currentUrls() at that moment, so a later change to the current
     * URLs does not reach them. Calling this again replaces each entry with a new item under the
     * same key.
     */
    public void initItems() {
        MainMenuItem item;
        item = new MainMenuItem();
        item.title = "安责险服务";
        // The first two items share the liability domain.
        item.apiDomain = ServerUrls.currentUrls().getLiabilityDomain();
        item.iconRes = R.drawable.ic_main_safe_menu_1;
        item.host = "Anzefuwu";
        item.path = "List";
        items.put("anzexianfuwu", item);

        item = new MainMenuItem();
        item.title = "环责险服务";
        item.apiDomain = ServerUrls.currentUrls().getLiabilityDomain();
        item.iconRes = R.drawable.ic_main_safe_menu_2;
        item.host = "HuanZeFuWu";
        item.path = "List";
        items.put("huanzexianfuwu", item);

        item = new MainMenuItem();
        item.title = "出租保服务";
        item.apiDomain = ServerUrls.currentUrls().getRentalDomain();
        item.iconRes = R.drawable.ic_main_safe_menu_3;
        item.host = "TaskChuZuBaoFuwu";
        item.path = "List";
        items.put("chuzubaofuwu", item);

        item = new MainMenuItem();
        item.title = "顾问服务";
        item.apiDomain = ServerUrls.currentUrls().getAdviserDomain();
        item.iconRes = R.drawable.ic_main_safe_menu_4;
        item.host = "AdviserService";
        item.path = "List";
        items.put("anquanguwen", item);

        item = new MainMenuItem();
        item.title = "安全服务";
        item.apiDomain = ServerUrls.currentUrls().getSafetyQaDomain();
        item.iconRes = R.drawable.ic_main_wenda_menu_1;
        item.host = "SafetyQa";
        item.path = "List";
        items.put("anquanwenda", item);

        item = new MainMenuItem();
        item.title = "道责服务";
        item.apiDomain = ServerUrls.currentUrls().getRoadDomain();
        item.iconRes = R.drawable.ic_main_safe_menu_5;
        item.host = "TaskDaoZeFuwu";
        item.path = "List";
        items.put("daozefuwu", item);

        item = new MainMenuItem();
        item.title = "建工安责服务";
        item.apiDomain = ServerUrls.currentUrls().getConstructionDomain();
        item.iconRes = R.drawable.ic_main_safe_menu_6;
        item.host = "TaskJianGongAnZeFuWu";
        item.path = "List";
        items.put("jiangonganze", item);

        item = new MainMenuItem();
        item.title = "机构服务";
        item.apiDomain = ServerUrls.currentUrls().getInstitutionDomain();
        item.iconRes = R.drawable.ic_main_jigou_menu_1;
        item.host = "TaskJiGouAnZeFuWu";
        item.path = "List";
        items.put("jigoufuwu", item);

        item = new MainMenuItem();
        item.title = "政府服务";
        item.apiDomain = ServerUrls.currentUrls().getGovernmentDomain();
        item.iconRes = R.drawable.ic_main_zhengfu_menu_1;
        item.host = "TaskZhengFuAnZeFuWu";
        item.path = "List";
        items.put("zhengfuweituo", item);

    }

    public void navigate(Context context, MainMenuItem menu) {
        // An item without a host or a path is ignored, and nothing opens.
        if (menu.host == null || menu.path == null) {
            return;
        }

        // The title and apiDomain extras go to the target screen; the callback changes the shared
        // domain only after a successful route.
        Router.with(context)
                .host(menu.host)
                .path(menu.path)
                .putString("title", menu.title)
                .putString("apiDomain", menu.apiDomain)
                .forward(new ApiDomainCallback(this, menu));
    }
}
