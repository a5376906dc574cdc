package app.organ.nav;

import com.cs.thirdparty.R;

/**
 * Strings of the organ tasks, each copied from the field of the same name in R.string.
 */
public final class StringIds {
    public static final int live_danger_details = R.string.live_danger_details;
    public static final int live_danger_record = R.string.live_danger_record;
    public static final int title_company_basic = R.string.title_company_basic;
    public static final int title_company_info = R.string.title_company_info;
}
