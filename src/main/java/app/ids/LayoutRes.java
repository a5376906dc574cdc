package app.ids;

import com.cs.thirdparty.R;

/**
 * Layouts of the 安责 screens, each copied from the field of the same name in R.layout.
 */
public final class LayoutRes {
    public static final int anquanpinggu_plan_layout_item = R.layout.anquanpinggu_plan_layout_item;
    public static final int biaozhunhua_task_detail_activity = R.layout.biaozhunhua_task_detail_activity;
}
