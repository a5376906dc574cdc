package com.cs.safetyadviser;

import com.cs.thirdparty.R;

/**
 * Layouts of the customer list, each copied from the field of the same name in R.layout.
 */
public final class LayoutIds {
    public static final int aqgw_customer_list_item = R.layout.aqgw_customer_list_item;
    public static final int aqgw_search_view = R.layout.aqgw_search_view;
}
