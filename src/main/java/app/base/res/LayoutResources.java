package app.base.res;

import com.cs.thirdparty.R;

/**
 * Ids of the carrier assessment screens' layouts, each copied from the field of the same name in R.layout.
 */
public final class LayoutResources {
    public static final int daozefuwu_company_basic_item = R.layout.daozefuwu_company_basic_item;
    public static final int daozefuwu_companyinfo_item = R.layout.daozefuwu_companyinfo_item;
    public static final int daozefuwu_report_detail = R.layout.daozefuwu_report_detail;
    public static final int daozefuwu_risk_form_item = R.layout.daozefuwu_risk_form_item;
    public static final int swipe_refresh_list_view = R.layout.swipe_refresh_list_view;
}
