/*
 * Inflates its layout resource as the dialog content and ignores any adapter or tap listener, so
 * such content has no item taps.
 */
package com.cs.commonview.weight.dialog.dialogplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * DialogPlus content: one layout.
 */
public class ViewHolder implements Holder {

    private final int layoutRes;

    public ViewHolder(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with false applies the parent's layout parameters without attaching;
        // DialogPlus adds the view itself.
        return inflater.inflate(layoutRes, parent, false);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
    }

    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
    }
}
