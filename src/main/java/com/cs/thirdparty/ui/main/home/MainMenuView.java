/*
 * One menu group: a title above a grid of icons. bindMenu turns the group's function keys into
 * MenuRegistry items for the MenuItemAdapter. GridItemClickListener forwards grid taps to the
 * listener set through setOnMenuItemClickListener.
 */
package com.cs.thirdparty.ui.main.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.thirdparty.R;

import java.util.List;

public class MainMenuView extends LinearLayout {
    TextView titleView;
    GridView gridView;
    MenuItemAdapter adapter;
    ItemClickListener clickListener;

    public MainMenuView(Context context) {
        this(context, null);
    }

    public GridView getGridView() {
        return gridView;
    }

    public void setOnMenuItemClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    public MainMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflates into this view, so the title and the grid become its children.
        View view = View.inflate(context, R.layout.layout_main_menu, this);
        titleView = view.findViewById(R.id.menu_title);
        gridView = view.findViewById(R.id.gridview);
        adapter = new MenuItemAdapter(context);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new GridItemClickListener(this));
    }

    public void bindMenu(AppMenu appMenu) {
        // Clearing first lets a view be rebound without keeping its old items.
        adapter.clear();

        titleView.setText(appMenu.getAppName());

        List<String> functions = appMenu.getFunctions();
        int size = functions == null ? 0 : functions.size();
        // The title hides only when the list is null or empty; it stays visible even if every key
        // is unknown.
        titleView.setVisibility(size > 0 ? VISIBLE : GONE);

        for (int j = 0; j < size; j++) {
            String function = functions.get(j);
            // Keys missing from the registry are skipped, so ["anquanwenda", "x"] shows one icon.
            MainMenuItem menuItem = MenuRegistry.getInstance().getItems().get(function);
            if (menuItem == null) {
                continue;
            }
            MainMenuLayout.menuCache.put(function, menuItem);
            adapter.add(menuItem);
            // This writes to the registry's shared item, setting its key to the map key it was
            // registered under.
            menuItem.key = function;
        }

        adapter.notifyDataSetChanged();

    }

    public interface ItemClickListener {
        void onMenuItemClick(MainMenuItem menuItem, int position);
    }
}
