package com.cs.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a List. Subclasses build each row by overriding one of the row hooks
 * (getView with an inflater, getItemView, createView, createItemView or bindView); the hooks call
 * one another in that order, so whichever one a subclass overrides is the one that runs.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;

    protected List<T> dataList = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Replaces the rows; null leaves the list empty. Call notifyDataSetChanged to redraw.
     */
    public void setItems(List<T> items) {
        dataList.clear();
        if (items != null) {
            dataList.addAll(items);
        }
    }

    public void setList(List<T> items) {
        setItems(items);
    }

    public void add(T item) {
        dataList.add(item);
    }

    public void clear() {
        dataList.clear();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The context of the list, not the adapter's own, so a null adapter context still works.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return getView(inflater, convertView, parent, position);
    }

    protected View getView(LayoutInflater inflater, View convertView, ViewGroup parent, int position) {
        return getItemView(inflater, convertView, parent, position);
    }

    protected View getItemView(LayoutInflater inflater, View convertView, ViewGroup parent, int position) {
        return createView(inflater, convertView, parent, position);
    }

    protected View createView(LayoutInflater inflater, View convertView, ViewGroup parent, int position) {
        return createItemView(inflater, convertView, parent, position);
    }

    protected View createItemView(LayoutInflater inflater, View convertView, ViewGroup parent, int position) {
        return bindView(inflater, convertView, parent, position);
    }

    /**
     * The last hook; a subclass that overrides none of them gets an IllegalStateException.
     */
    protected View bindView(LayoutInflater inflater, View convertView, ViewGroup parent, int position) {
        throw new IllegalStateException(getClass().getName() + " builds no row view");
    }
}
