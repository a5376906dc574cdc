package com.cs.serviceagency;

import com.cs.thirdparty.R;

/**
 * Layouts of the agency screen, each copied from the field of the same name in R.layout.
 */
public final class LayoutIds {
    public static final int service_agency_invite_item = R.layout.service_agency_invite_item;
    public static final int service_agency_item = R.layout.service_agency_item;
    public static final int sevrice_agency_list_activity = R.layout.sevrice_agency_list_activity;
}
