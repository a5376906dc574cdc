package app.common.ids;

import com.cs.thirdparty.R;

/**
 * Layouts of the 安责 screens, each copied from the field of the same name in R.layout.
 */
public final class LayoutIds {
    public static final int anquanpinggu_dangerous_list_activity = R.layout.anquanpinggu_dangerous_list_activity;
    public static final int anquanpinggu_dangerous_spical_create_activity = R.layout.anquanpinggu_dangerous_spical_create_activity;
    public static final int anquanpinggu_report_detail = R.layout.anquanpinggu_report_detail;
    public static final int anquanpinggu_visitsign_item = R.layout.anquanpinggu_visitsign_item;
}
