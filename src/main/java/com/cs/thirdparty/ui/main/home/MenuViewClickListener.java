/*
 * Sends each menu-item tap in a MainMenuLayout to MenuRegistry.navigate, using the layout's
 * context to start navigation.
 */
package com.cs.thirdparty.ui.main.home;

class MenuViewClickListener implements MainMenuView.ItemClickListener {
    final MainMenuLayout layout;

    MenuViewClickListener(MainMenuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onMenuItemClick(MainMenuItem menuItem, int position) {
        MenuRegistry.getInstance().navigate(layout.getContext(), menuItem);
    }
}
