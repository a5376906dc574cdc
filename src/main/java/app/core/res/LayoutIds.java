package app.core.res;

import com.cs.thirdparty.R;

/**
 * Ids of the carrier assessment screens' layouts, each copied from the field of the same name in R.layout.
 */
public final class LayoutIds {
    public static final int daozefuwu_mainrisk_sub_activity = R.layout.daozefuwu_mainrisk_sub_activity;
    public static final int daozefuwu_remark_info_acitvity = R.layout.daozefuwu_remark_info_acitvity;
    public static final int daozefuwu_report_risk_detail_activity = R.layout.daozefuwu_report_risk_detail_activity;
    public static final int daozefuwu_report_risk_detail_item = R.layout.daozefuwu_report_risk_detail_item;
}
