package com.cs.gridselector;

import com.cs.thirdparty.R;

/**
 * Layouts of the region picker, each copied from the field of the same name in R.layout.
 */
public final class GridSelectorLayouts {
    public static final int gridselector_base_choose_region_activity = R.layout.gridselector_base_choose_region_activity;
    public static final int gridselector_region_item = R.layout.gridselector_region_item;
}
