package com.cs.thirdparty.ui.main.home;

import android.view.View;
import android.widget.AdapterView;

/**
 * Looks up the clicked item by position and forwards it; clicks are dropped when no listener is
 * set.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
    final MainMenuView view;

    GridItemClickListener(MainMenuView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
        if (view.clickListener != null) {
            MainMenuItem item = view.adapter.getItem(position);
            view.clickListener.onMenuItemClick(item, position);
        }
    }
}
