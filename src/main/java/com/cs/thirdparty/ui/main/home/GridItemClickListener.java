/*
 * Turns a grid tap into a menu-item click by looking up the adapter item at the tapped position
 * and passing it, with that position, to the MainMenuView's listener.
 */
package com.cs.thirdparty.ui.main.home;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final MainMenuView menuView;

    GridItemClickListener(MainMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps do nothing while no listener is set.
        if (menuView.clickListener != null) {
            MainMenuItem item = menuView.adapter.getItem(position);
            menuView.clickListener.onMenuItemClick(item, position);
        }
    }
}
