/*
 * Grid adapter for MainMenuItem that shows each entry's icon and tags the image with the item's
 * function key.
 */
package com.cs.thirdparty.ui.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cs.common.adapter.BaseListAdapter;
import com.cs.thirdparty.R;

public class MenuItemAdapter extends BaseListAdapter<MainMenuItem> {

    public MenuItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getItemView(LayoutInflater inflater, View convertView, ViewGroup parent, int pos) {
        // A recycled view is reused; a new one is inflated from menu_image only when none is
        // passed in.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.menu_image, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.iv_menu);
        MainMenuItem item = getItem(pos);
        // An iconRes of 0 means no icon, so the image is left untouched.
        if (item.iconRes != 0) {
            imageView.setImageResource(item.iconRes);
        }
        // The tag holds the function key, for example "anquanwenda".
        imageView.setTag(item.key);

        return convertView;
    }

}
