package app.core.resource;

import com.cs.thirdparty.R;

/**
 * Layouts, each copied from the field of the same name in R.layout.
 */
public final class LayoutIds {
    public static final int chuzuwu_form_add_item_activity = R.layout.chuzuwu_form_add_item_activity;
    public static final int chuzuwu_report_list = R.layout.chuzuwu_report_list;
    public static final int czb_remark_edit_activity = R.layout.czb_remark_edit_activity;
}
