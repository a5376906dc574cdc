/*
 * One level of the linked selector, built as a plain ListView and adapter rather than a real
 * fragment. The adapter draws each entry as a padded TextView coloured by its checked flag and
 * passes the entry to the click handler through the view tag. A separate level-wide checked flag
 * is kept for the owner to read and set.
 */
package com.cs.linkageselector;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * One level of the selector: a list of its entries. A tapped entry becomes the only checked one;
 * checked tells whether an entry of this level has been chosen yet.
 */
class SelectorFragment {
    final ListView listView;
    final SelectorAdapter adapter;
    private boolean checked;

    SelectorFragment(Context context, List<Selector> selectors, View.OnClickListener onItemClickListener) {
        adapter = new SelectorAdapter(selectors);
        adapter.onItemClickListener = onItemClickListener;
        listView = new ListView(context);
        listView.setAdapter(adapter);
    }

    boolean isChecked() {
        return checked;
    }

    void setChecked(boolean checked) {
        this.checked = checked;
    }

    static class SelectorAdapter extends BaseAdapter {
        final List<Selector> selectors;
        View.OnClickListener onItemClickListener;

        SelectorAdapter(List<Selector> selectors) {
            this.selectors = selectors;
        }

        /**
         * Only the flags change here; rows keep their colour until the list is redrawn, since no
         * data change is notified.
         */
        void clearChecked() {
            for (Selector selector : selectors) {
                selector.setChecked(false);
            }
        }

        @Override
        public int getCount() {
            return selectors.size();
        }

        @Override
        public Selector getItem(int position) {
            return selectors.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views are reused only when they are TextViews; anything else gets a fresh
            // one.
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            Selector selector = getItem(position);
            // 12dp in pixels; at density 2.0 this is 24px on each side.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setText(selector.getName());
            view.setTextColor(selector.isChecked() ? Color.rgb(0x1E, 0x88, 0xE5) : Color.rgb(0x33, 0x33, 0x33));
            view.setTag(selector);
            // A fresh listener is attached on each bind, so a recycled row acts on the entry it
            // shows now.
            view.setOnClickListener(new ItemClickListener(this, selector));
            return view;
        }
    }
}
