package com.cs.evaluatecenter;

/**
 * Layouts of the evaluate center, each copied from the field of the same name in R.layout.
 */
public final class LayoutIds {
    public static final int evaluate_center_activity = R.layout.evaluate_center_activity;
    public static final int evaluate_layout_item = R.layout.evaluate_layout_item;
    public static final int evaluate_list_fragment = R.layout.evaluate_list_fragment;
}
