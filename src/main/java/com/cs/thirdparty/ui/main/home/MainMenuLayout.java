/*
 * Vertical list of menu groups fetched from the server. loadMenus sends AppMenuRequest without a
 * loading indicator. MenuLayoutListener then clears the shared menuCache, calls showMenus and
 * notifies the completion listener. showMenus rebuilds all children with one MainMenuView per
 * group, and MainMenuView.bindMenu refills menuCache.
 */
package com.cs.thirdparty.ui.main.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.util.DensityUtils;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainMenuLayout extends LinearLayout {

    /**
     * Static, so every instance shares it; it is keyed by function key and holds the MenuRegistry
     * items bound last.
     */
    public static final Map<String, MainMenuItem> menuCache = new HashMap<>();
    public CompleteListener completeListener;

    public MainMenuLayout(Context context) {
        this(context, null);
    }

    private void initLayout(Context context) {
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(params);
    }

    public void setCompleteListener(CompleteListener listener) {
        this.completeListener = listener;
    }

    /**
     * Starts a menu load as soon as the view is built, before any completion listener can be set.
     */
    public MainMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);

        loadMenus();
    }

    public void loadMenus() {
        HttpRequest httpRequest = new HttpRequest(getContext());
        // The request is sent with an empty parameter map.
        httpRequest.setRequest(new HashMap<String, Object>(), new AppMenuRequest(getContext()));
        BaseLoadingHandler.LoadingOptions opts = new BaseLoadingHandler.LoadingOptions();
        opts.setEnabled(false);
        httpRequest.setLoadingOptions(opts);
        httpRequest.execute(new MenuLayoutListener(this));
    }

    public void showMenus(List<AppMenu> menus) {
        // Clears the previous groups first, so a refresh replaces them instead of appending.
        this.removeAllViews();
        // A null list is treated as empty and leaves the layout blank.
        int size = menus != null ? menus.size() : 0;
        for (int i = 0; i < size; i++) {
            AppMenu appMenu = menus.get(i);
            MainMenuView menuView = new MainMenuView(getContext());

            // Groups whose function list fails StringUtils.isNotEmpty are not added.
            if (StringUtils.isNotEmpty(appMenu.getFunctions())) {
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // A margin of 4dp, converted to pixels, separates stacked groups.
                params.topMargin = DensityUtils.dp2px(getContext(), 4);
                menuView.setLayoutParams(params);
                menuView.bindMenu(appMenu);
                menuView.setOnMenuItemClickListener(new MenuViewClickListener(this));
                this.addView(menuView);
            }
        }
    }

    public interface CompleteListener {
        void onComplete();
    }
}
