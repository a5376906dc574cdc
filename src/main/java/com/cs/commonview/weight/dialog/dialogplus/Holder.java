package com.cs.commonview.weight.dialog.dialogplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * The content of a DialogPlus.
 */
public interface Holder {

    View getView(LayoutInflater inflater, ViewGroup parent);

    /** Items to show; holders without items ignore them. */
    void setAdapter(BaseAdapter adapter);

    void setOnItemClickListener(AdapterView.OnItemClickListener listener);
}
