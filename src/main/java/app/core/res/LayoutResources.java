package app.core.res;

import com.cs.thirdparty.R;

/**
 * Ids of the carrier assessment screens' layouts, each copied from the field of the same name in R.layout.
 */
public final class LayoutResources {
    public static final int daozefuwu_edit_activity = R.layout.daozefuwu_edit_activity;
    public static final int daozefuwu_remark_info_acitvity = R.layout.daozefuwu_remark_info_acitvity;
    public static final int daozefuwu_task_dateils_activity = R.layout.daozefuwu_task_dateils_activity;
}
