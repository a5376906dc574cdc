package app.core.module;

import com.cs.thirdparty.R;

/**
 * Ids of the carrier assessment screens' layouts, each copied from the field of the same name in R.layout.
 */
public final class LayoutResources {
    public static final int daozefuwu_list_fragment = R.layout.daozefuwu_list_fragment;
    public static final int daozefuwu_task_list_item = R.layout.daozefuwu_task_list_item;
    public static final int daozefuwu_text_input_activity = R.layout.daozefuwu_text_input_activity;
}
