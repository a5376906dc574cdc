package app.common.module;

import com.cs.thirdparty.R;

/**
 * Ids of the carrier assessment screens' layouts, each copied from the field of the same name in R.layout.
 */
public final class LayoutResources {
    public static final int daozefuwu_task_execute_activity = R.layout.daozefuwu_task_execute_activity;
}
