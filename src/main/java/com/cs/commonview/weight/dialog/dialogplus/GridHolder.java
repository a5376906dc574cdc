/*
 * Keeps the adapter and item-tap listener it is given, and builds a new GridView from them, with
 * the fixed column count, each time getView is called.
 */
package com.cs.commonview.weight.dialog.dialogplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * DialogPlus content: the adapter's items in a grid of the given number of columns.
 */
public class GridHolder implements Holder {

    private final int columnNumber;
    private BaseAdapter adapter;
    private AdapterView.OnItemClickListener listener;

    public GridHolder(int columnNumber) {
        this.columnNumber = columnNumber;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        GridView grid = new GridView(inflater.getContext());
        grid.setNumColumns(columnNumber);
        // Reads the fields at build time, so setAdapter and setOnItemClickListener must be called
        // before getView; DialogPlus does so in that order.
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(listener);
        return grid;
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }
}
