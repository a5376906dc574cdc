/*
 * Gathers the resource ids of the adviser screens' layouts under one class, each constant holding
 * the value of the R.layout field it is named after.
 */
package com.cs.safetyadviser;

import com.cs.thirdparty.R;

/**
 * Layouts of the adviser screens, each copied from the field of the same name in R.layout.
 */
public final class LayoutResources {
    /**
     * These are plain int copies: inflating with one of them or with the matching R.layout field
     * gives the same layout.
     */
    public static final int aqgw_create_service = R.layout.aqgw_create_service;
    public static final int aqgw_customer_detail = R.layout.aqgw_customer_detail;
    public static final int aqgw_customer_list_item = R.layout.aqgw_customer_list_item;
    public static final int aqgw_edit_service = R.layout.aqgw_edit_service;
    public static final int aqgw_no_adviser_qualification = R.layout.aqgw_no_adviser_qualification;
    public static final int aqgw_service_detail = R.layout.aqgw_service_detail;
    public static final int aqgw_service_list = R.layout.aqgw_service_list;
    public static final int aqgw_service_list_item = R.layout.aqgw_service_list_item;
    public static final int aqgw_service_record = R.layout.aqgw_service_record;
    public static final int aqgw_tab_fragment = R.layout.aqgw_tab_fragment;
    public static final int aqgw_toobar_tab = R.layout.aqgw_toobar_tab;
    public static final int base_toolbar_tab_activity = R.layout.base_toolbar_tab_activity;
}
